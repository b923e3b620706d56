/*
 * A two-argument suspend lambda that holds a coroutine scope, a press tracker and four callbacks.
 * invoke copies it for the caller's continuation and runs invokeSuspend, which throws
 * UnsupportedOperationException on every call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The awaitEachGesture block of Compose foundation's detectTapGestures (LocationLoggingCoroutine
 * variant 5): the four tap callbacks and the press scope. Its body reads pointer events, which
 * come with the UI stand-in's pointer input (not written yet).
 */
public final class GestureLoopBlock extends SuspendLambdaBase implements Function2 {
    public final CoroutineScope scope;
    public final PressTracker tracker;
    public final Function1 startAction;
    public final Function1 endAction;
    public final Function3 stepAction;
    public final Function1 cancelAction;

    public GestureLoopBlock(CoroutineScope scope, PressTracker tracker, Function1 startAction, Function1 endAction,
            Function3 stepAction, Function1 cancelAction, Continuation completion) {
        // Arity 2 counts the pointer scope and the continuation that invoke receives.
        super(2, completion);
        this.scope = scope;
        this.tracker = tracker;
        this.startAction = startAction;
        this.endAction = endAction;
        this.stepAction = stepAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The value argument is dropped. Each copy shares this instance's tracker and callbacks
        // and differs only in its completion.
        return new GestureLoopBlock(scope, tracker, startAction, endAction, stepAction, cancelAction, completion);
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        // Unit is the resume value because a freshly created lambda has no earlier suspension to
        // resume from.
        return ((GestureLoopBlock) create((Continuation) continuation, pointerScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("detectTapGestures gesture loop (pointer input): not yet");
    }
}
