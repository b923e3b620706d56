package unnamed;

public final class ChainedContinuation extends jv {
  public final b72 owner;
  public Object result;
  public int label;
  public cf0 action;

  public ChainedContinuation(b72 owner, jv completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    // Sets the sign bit of label so the call into owner.c can tell it is resuming with the result
    // stored here.
    this.label |= Integer.MIN_VALUE;
    return this.owner.c(null, 0.0f, null, this);
  }
}
