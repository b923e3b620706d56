/*
 * Asks the scope for pointer events of one pass and runs test on each one until test gives a
 * non-null answer. until starts the loop at once. When the scope has to wait, the loop returns the
 * suspended marker, and this object, which was passed as the continuation, is later resumed with
 * the event. It then tests that event and loops again before it resumes the caller's cont with the
 * answer or with a failure.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Waits on an AwaitPointerEventScope for pointer events of one pass until test answers non-null for one, and answers
 * that (a hand-written suspend loop: the value, or COROUTINE_SUSPENDED and cont is resumed with it).
 */
final class PointerWait implements Continuation<Object> {
    private final AwaitPointerEventScope scope;
    private final PointerEventPass pass;
    private final Continuation cont;
    private final Function1<PointerEvent, Object> test;

    private PointerWait(AwaitPointerEventScope scope, PointerEventPass pass, Continuation cont, Function1<PointerEvent, Object> test) {
        this.scope = scope;
        this.pass = pass;
        this.cont = cont;
        this.test = test;
    }

    static Object until(AwaitPointerEventScope scope, PointerEventPass pass, Continuation cont, Function1<PointerEvent, Object> test) {
        return new PointerWait(scope, pass, cont, test).loop();
    }

    /**
     * Events the scope can deliver at once are tested here without suspending, and a null answer
     * asks for the next event. Returning the suspended marker leaves this object as the
     * continuation the scope will resume.
     */
    private Object loop() {
        while (true) {
            Object event = scope.a(pass, this);
            if (event == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return event;
            }
            Object answer = test.invoke((PointerEvent) event);
            if (answer != null) {
                return answer;
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return cont.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A failed wait goes straight to the caller's continuation without being tested.
        if (result instanceof Result.Failure) {
            cont.resumeWith(result);
            return;
        }
        Object answer;
        try {
            answer = test.invoke((PointerEvent) result);
            // A null answer restarts the loop. If the loop suspends again, this object will be
            // resumed once more, so cont must not be resumed now.
            if (answer == null) {
                answer = loop();
                if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            }
        } catch (Throwable error) {
            cont.resumeWith(kotlin.ResultKt.createFailure(error));
            return;
        }
        cont.resumeWith(answer);
    }
}
