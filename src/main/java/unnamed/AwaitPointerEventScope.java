package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Compose's AwaitPointerEventScope over a TouchScope: each touch event of the view becomes a
 * PointerEvent (PointerEvent) with one change per pointer, pressed and position against the pointer's
 * previous event. The stand-in has one handler per view: an event is handed out once per pass,
 * in pass order, so a wait for a later pass (Final after Main) gets the same event again and a
 * wait for the same or an earlier pass gets the next one.
 */
public final class AwaitPointerEventScope {
    /** The node's bounds: C its size in px (packed ints, width high), as of the last event. */
    public static final class Bounds {
        public long C;
    }

    public final Bounds j = new Bounds();
    private final TouchScope touch;
    private final Map<Integer, long[]> last = new HashMap<>();
    private PointerEvent current;
    private int delivered;

    public AwaitPointerEventScope(TouchScope touch) {
        this.touch = touch;
        this.j.C = touch.getSize();
    }

    /** extendedTouchPadding: none (Size.Zero). */
    public long c() {
        return 0L;
    }

    /** awaitPointerEvent(pass): the event, or COROUTINE_SUSPENDED and cont is resumed with it. */
    public Object a(PointerEventPass pass, Object continuation) {
        // Object, not Continuation: Kotlin would take a Java method whose last parameter is a
        // Continuation for a suspend function, and the app's Kotlin passes it explicitly.
        Continuation cont = (Continuation) continuation;
        if (current != null && pass.ordinal() > delivered) {
            delivered = pass.ordinal();
            return current;
        }
        Continuation<Object> onEvent = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return cont.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                cont.resumeWith(result instanceof Result.Failure ? result : accept((MotionEvent) result, pass));
            }
        };
        Object result = touch.awaitEvent(onEvent);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return accept((MotionEvent) result, pass);
    }

    private PointerEvent accept(MotionEvent event, PointerEventPass pass) {
        j.C = touch.getSize();
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        int count = event.getPointerCount();
        ArrayList<PointerInputChange> changes = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            int id = event.getPointerId(index);
            long position = PaintScope.pack(event.getX(index), event.getY(index));
            boolean pressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                    && !(action == MotionEvent.ACTION_POINTER_UP && index == actionIndex);
            long[] before = last.get(id);
            changes.add(new PointerInputChange(id, position, pressed, before != null ? before[0] : position, before != null));
            if (pressed) {
                last.put(id, new long[] {position});
            } else {
                last.remove(id);
            }
        }
        PointerEvent pointerEvent = new PointerEvent(changes, event.getClassification());
        event.recycle();
        current = pointerEvent;
        delivered = pass.ordinal();
        return pointerEvent;
    }
}
