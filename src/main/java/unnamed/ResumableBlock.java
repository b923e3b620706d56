/*
 * Wraps one of eight coroutine bodies, chosen by stateIndex, each of which checks the resume value
 * and then calls flush or close on the shared ScopeHolder. invoke builds a fresh copy through
 * create with the caller's continuation and runs it at once. create keeps body and stateIndex, so
 * every copy performs the same action as its source. Indices 0, 3 and 6 flush; every other index
 * closes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResumableBlock extends SuspendLambdaBase implements Function2 {
    /**
     * Any stateIndex outside 0 to 6 behaves as 7: create maps it to 7, and the default branch of
     * invokeSuspend closes.
     */
    public final int stateIndex;
    public final ScopeHolder body;

    public ResumableBlock(ScopeHolder body, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every case does the same thing. The scope argument is handed to create, which ignores
        // its second parameter. Since every invokeSuspend branch returns Unit rather than the
        // suspended marker, its result is dropped and Unit is returned directly.
        switch (stateIndex) {
            case 0:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ResumableBlock) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy shares body, takes the given continuation, and keeps stateIndex, with unlisted
        // values turned into 7. The second argument plays no part.
        switch (this.stateIndex) {
            case 0:
                return new ResumableBlock(this.body, continuation, 0);
            case 1:
                return new ResumableBlock(this.body, continuation, 1);
            case 2:
                return new ResumableBlock(this.body, continuation, 2);
            case 3:
                return new ResumableBlock(this.body, continuation, 3);
            case 4:
                return new ResumableBlock(this.body, continuation, 4);
            case 5:
                return new ResumableBlock(this.body, continuation, 5);
            case 6:
                return new ResumableBlock(this.body, continuation, 6);
            default:
                return new ResumableBlock(this.body, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is loaded but no branch returns it, so each body finishes within a
        // single call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0:
                // Every branch calls throwOnFailure on the resume value before touching body, so
                // if that call throws, flush or close does not run.
                ResultKt.throwOnFailure(obj);
                this.body.flush();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                this.body.close();
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                this.body.close();
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                this.body.flush();
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                this.body.close();
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                this.body.close();
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                this.body.flush();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                this.body.close();
                return unit;
        }
    }
}
