package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines' SharedFlowImpl as its slots see it: position the replay index, minPosition
 * the lowest collector index.
 */
public class SharedBuffer implements Request {
    public long position;
    public long minPosition;

    /** The emitters to resume once the collector at oldIndex moves on: none wait in this copy. */
    public Continuation[] read(long oldIndex) {
        return new Continuation[0];
    }
}
