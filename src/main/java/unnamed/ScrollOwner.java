package unnamed;

/** Compose foundation's ScrollableNode as its launched bodies (RefreshTask) see it. */
public class ScrollOwner {
    public ScrollLogic scrollLogic;
}
