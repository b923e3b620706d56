package unnamed;

import java.util.Iterator;

/**
 * A stateless singleton. Its iterator is the shared t60.e, and take returns this same instance.
 */
public final class EmptySequence implements a32, y40 {
  public static final EmptySequence EMPTY = new EmptySequence();

  @Override
  public final Iterator iterator() {
    t60 iterators = t60.e;
    return iterators;
  }

  @Override
  public final a32 take() {
    return EMPTY;
  }
}
