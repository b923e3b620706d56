/*
 * A one-argument callback acting on a single overlay view, chosen by mode. Mode 0 passes on the
 * parent coordinates of the given coordinates, and mode 1 stores a new popup content size and
 * repositions. Any other mode runs a Function0 on the view's handler thread. Every mode returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;

public final class PopupActionCallback extends Lambda implements Function1 {
    public final int mode;
    public final OverlayView view;

    public PopupActionCallback(OverlayView overlayView, int i) {
        super(1);
        this.mode = i;
        this.view = overlayView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result = Unit.INSTANCE;
        OverlayView overlayView = this.view;
        switch (this.mode) {
            case 0:
                NodeCoordinates parentCoordinates = ((NodeCoordinates) obj).getParentCoordinates();
                parentCoordinates.getClass();
                overlayView.updateParentCoordinates(parentCoordinates);
                return result;
            case 1:
                overlayView.setPopupContentSize_fhxjrPA(SizeHolder.fromPacked(((SizeHolder) obj).packed));
                // Repositioning comes after the size is stored, so it uses the new size.
                overlayView.updatePosition();
                return result;
            default:
                Function0 callback = (Function0) obj;
                Handler handler = overlayView.getHandler();
                // Run directly on the view's thread, otherwise post to its handler
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler postHandler = overlayView.getHandler();
                    if (postHandler != null) {
                        RunnableAction runnableAction = new RunnableAction(2);
                        runnableAction.action = callback;
                        // The fence orders the write of action before the post, so the handler's
                        // thread sees the callback.
                        VarHandle.storeStoreFence();
                        postHandler.post(runnableAction);
                    }
                }
                return result;
        }
    }
}
