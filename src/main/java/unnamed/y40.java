package unnamed;

import kotlin.sequences.Sequence;

/** kotlin's DropTakeSequence. */
public interface y40 {
    Sequence take();
}
