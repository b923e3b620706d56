package unnamed;

/** Compose's MutableInteractionSource as a holder of its interactions flow. */
public class FlowWrapper {
    public Object flow;
}
