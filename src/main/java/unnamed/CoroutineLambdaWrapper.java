package unnamed;

import android.view.Choreographer;

/**
 * Kind 0 yields the Choreographer of the calling thread; any other kind yields unit.
 */
public final class CoroutineLambdaWrapper extends sb2 implements gf0 {
  public final int kind;

  public CoroutineLambdaWrapper(int arity, iv completion, int kind) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Object g(Object scope, Object completion) {
    int kind = this.kind;
    bm2 unit = bm2.a;
    switch (kind) {
      case 0:
        qw scope2 = (qw) scope;
        // Each call builds a fresh instance through p and runs it, so no state is shared between
        // calls.
        return ((CoroutineLambdaWrapper) p((iv) completion, scope2)).r(unit);
      default:
        j02 task = (j02) scope;
        ((CoroutineLambdaWrapper) p((iv) completion, task)).r(unit);
        return unit;
    }
  }

  @Override
  public final iv p(iv completion, Object obj) {
    switch (this.kind) {
      case 0:
        // The completion's value is not captured; only kind is copied.
        return new CoroutineLambdaWrapper(2, completion, 0);
      default:
        return new CoroutineLambdaWrapper(2, completion, 1);
    }
  }

  @Override
  public final Object r(Object result) {
    switch (this.kind) {
      case 0:
        rw suspended = rw.COROUTINE_SUSPENDED;
        or0.I(result);
        // Choreographer.getInstance is per thread and throws if the calling thread has no Looper.
        return Choreographer.getInstance();
      default:
        rw suspended2 = rw.COROUTINE_SUSPENDED;
        or0.I(result);
        return bm2.a;
    }
  }
}
