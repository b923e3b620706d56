package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's merged suspend lambdas launched with three captured values (a, b, c), by kind. 17
 * (AppSetupAction label 3): runs the suspend function a for the day b, then hands its answer to
 * the callback c. Other kinds (6 CollectorSuspendLambda, 22 ComposeLambda) are not written yet.
 */
public final class TaskLambda extends SuspendLambdaBase implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;
    private int label;

    public TaskLambda(Object a, Object b, Object c, Continuation completion, int kind) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TaskLambda(this.a, this.b, this.c, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TaskLambda) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 17) {
            throw new IllegalStateException("TaskLambda kind " + this.kind + " is not written yet");
        }
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = ((Function2) this.a).invoke(this.b, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((Function1) this.c).invoke(result);
        return Unit.INSTANCE;
    }

    /** The two-capture form (ComposeLambda kind 22): c stays null. */
    public TaskLambda(Object a, Object b, Continuation completion, int kind) {
        this(a, b, null, completion, kind);
    }
}
