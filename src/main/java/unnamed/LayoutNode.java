package unnamed;

/** Compose's layout node as a LayoutDelegate sees it: its measure policy and coordinator. */
public class LayoutNode {
    public MeasurePolicy measurePolicy;
    public NodeCoordinator coordinator;
    public boolean relayoutRequested;

    public void requestRelayout(boolean forceRequest) {
        relayoutRequested = true;
    }
}
