/*
 * Two-body suspend lambda selected by kind. invoke builds a fresh instance through p, which keeps
 * the kind and ignores the passed object, then runs that instance's r with Unit. r rethrows a
 * failed result first. Kind 0 then returns Choreographer.getInstance() and any other kind returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.view.Choreographer;

public final class CoroutineLambdaWrapper extends RawResultSuspendLambda implements Function2<Object, Object, Object> {
  public final int kind;

  public CoroutineLambdaWrapper(int arity, Continuation completion, int kind) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        CoroutineScope scope2 = (CoroutineScope) scope;
        return ((CoroutineLambdaWrapper) p((Continuation) completion, scope2)).r(unit);
      default:
        ScrollHandler task = (ScrollHandler) scope;
        ((CoroutineLambdaWrapper) p((Continuation) completion, task)).r(unit);
        return unit;
    }
  }

  @Override
  public final Continuation p(Continuation completion, Object obj) {
    switch (this.kind) {
      case 0:
        // Each instance made here has arity 2 and the same kind, with completion as its
        // continuation.
        return new CoroutineLambdaWrapper(2, completion, 0);
      default:
        return new CoroutineLambdaWrapper(2, completion, 1);
    }
  }

  @Override
  public final Object r(Object result) {
    switch (this.kind) {
      case 0:
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Choreographer.getInstance() gives the choreographer of the calling thread and fails on a
        // thread without a Looper.
        return Choreographer.getInstance();
      default:
        CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
  }
}
