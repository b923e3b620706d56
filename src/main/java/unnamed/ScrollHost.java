package unnamed;

import kotlin.jvm.functions.Function2;

/** A scrollable node: its state runs scroll blocks (ScrollableState.scroll). */
public class ScrollHost {
    public Controller controller;

    public interface Controller {
        Object runWithPriority(MutationPriority priority, Function2 block, Object continuation);
    }
}
