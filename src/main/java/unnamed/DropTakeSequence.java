/*
 * Declares one operation, take, which answers a Kotlin Sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;

/** kotlin's DropTakeSequence. */
public interface DropTakeSequence {
    Sequence take();
}
