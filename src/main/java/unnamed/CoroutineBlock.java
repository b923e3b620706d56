package unnamed;

import android.view.MotionEvent;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * coroutineScope blocks of the pointer handlers, by kind. 6: detectTapGestures with onPress and
 * onTap (PointerEventHandler): over the view's touch events, a gesture is the first pointer down
 * until every pointer is up; it is a tap unless cancelled or a pointer left the view's bounds, and
 * a tap runs onTap with the up position (packed floats, x high). Runs until the input is cancelled.
 * A hand-written suspend loop: this is also the continuation of its own waits.
 */
public final class CoroutineBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object>, Continuation<Object> {
    private final int kind;
    private final CoroutineGate gate;
    private final PointerInputState onPress;
    private final BufferedChannel onTap;
    private final ScopeHolder pressScope;
    private Continuation<Object> cont;
    private boolean tapping;

    public CoroutineBlock(CoroutineGate gate, PointerInputState onPress, BufferedChannel onTap, ScopeHolder pressScope,
            Continuation continuation, int kind) {
        this.gate = gate;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 6) {
            throw new IllegalStateException("CoroutineBlock kind " + kind + " not written yet");
        }
        this.cont = (Continuation<Object>) continuation;
        return loop();
    }

    private Object loop() {
        TouchScope touch = (TouchScope) gate;
        while (true) {
            Object event = touch.awaitEvent(this);
            if (event == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return event;
            }
            handle(touch, (MotionEvent) event);
        }
    }

    private void handle(TouchScope touch, MotionEvent event) {
        long size = touch.getSize();
        float width = (float) (size >> 32);
        float height = (float) (int) size;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tapping = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                break;
            default:
                for (int index = 0; index < event.getPointerCount(); index++) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    if (x < 0 || y < 0 || x > width || y > height) {
                        tapping = false;
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && tapping) {
                    tapping = false;
                    onTap.invoke(PaintScope.pack(event.getX(), event.getY()));
                }
                break;
        }
        event.recycle();
    }

    @Override
    public CoroutineContext getContext() {
        return cont.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Result.Failure) {
            cont.resumeWith(result);
            return;
        }
        try {
            handle((TouchScope) gate, (MotionEvent) result);
            loop();
        } catch (Throwable error) {
            cont.resumeWith(kotlin.ResultKt.createFailure(error));
        }
    }
}
