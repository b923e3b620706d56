/*
 * Holds the saved state of a suspended call on the owner: r stores the resumed result, sets the
 * sign bit of label, then calls the owner's c again with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedContinuation extends SuspendFunContinuationImpl {
  public final TargetedFlingBehavior owner;
  public Object result;
  public int label;
  public Function1<Object, Object> action;

  public ChainedContinuation(TargetedFlingBehavior owner, SuspendFunContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.c(null, 0.0f, null, this);
  }
}
