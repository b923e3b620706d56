/*
 * One suspend lambda class does two jobs, chosen by caseIndex: case 0 raises a MutableState to
 * value when value is larger, and case 1 feeds value as a scroll delta to a FlingController's
 * pager scroller. invoke builds a fresh instance through create and runs invokeSuspend on it
 * directly. Neither branch suspends, so each returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineMaxUpdate extends SuspendLambdaBase implements Function2 {
    public final int caseIndex;
    public final long value;
    /**
     * Case 0 keeps the MutableState given to its constructor; case 1 gets the FlingController from
     * the receiver argument passed to create.
     */
    public Object state;

    public CoroutineMaxUpdate(long j, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.value = j;
        this.state = mutableState;
    }

    public CoroutineMaxUpdate(long j, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The scope argument is not stored; the copy carries only value and the
                // MutableState.
                CoroutineMaxUpdate scopeUpdate = (CoroutineMaxUpdate) create((Continuation) obj2, (CoroutineScope) obj);
                scopeUpdate.invokeSuspend(unit);
                return unit;
            default:
                CoroutineMaxUpdate flingUpdate = (CoroutineMaxUpdate) create((Continuation) obj2, (FlingController) obj);
                flingUpdate.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new CoroutineMaxUpdate(this.value, (MutableState) this.state, continuation);
            default:
                CoroutineMaxUpdate coroutineMaxUpdate = new CoroutineMaxUpdate(this.value, continuation);
                coroutineMaxUpdate.state = obj;
                return coroutineMaxUpdate;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        long j = this.value;
        int i = this.caseIndex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.state;
                // Only ever increases the stored value: with state 5, value 8 sets 8, while value
                // 3 leaves 5.
                if (j > ((Number) mutableState.getValue()).longValue()) {
                    mutableState.setValue(j);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                PagerScroller pagerScroller = ((FlingController) this.state).scroller;
                pagerScroller.consumeScrollDelta(pagerScroller.getScrollHelper(), j, 1);
                return unit;
        }
    }
}
