package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

/** Compose's AndroidComposeView: the view that receives the composition's input. */
public class ScrollContainerView extends View {
    public static Method dispatchOnScrollChangedMethod;
    public MotionEvent lastMotionEvent;
    public long lastMotionTime;

    public ScrollContainerView(Context context) {
        super(context);
    }

    /** Dispatches a copy of event with the given action and time (sendSimulatedEvent). */
    public void sendMotionEvent(MotionEvent event, int action, long time, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), time, action, event.getX(), event.getY(), event.getMetaState());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
