package unnamed;

/** A scroll node whose controller dispatches a packed offset delta. */
public class ScrollNode {
    public Controller controller;

    public interface Controller {
        Object dispatchDelta(long delta, boolean fling, Object continuation);
    }
}
