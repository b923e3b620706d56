/*
 * Sequence with no elements: iterator returns the shared EmptyIterator, and take returns the
 * single EMPTY instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements kotlin.sequences.Sequence, DropTakeSequence {
  public static final EmptySequence EMPTY = new EmptySequence();

  @Override
  public final Iterator iterator() {
    Iterator iterators = kotlin.collections.EmptyIterator.INSTANCE;
    return iterators;
  }

  @Override
  public final kotlin.sequences.Sequence take() {
    return EMPTY;
  }
}
