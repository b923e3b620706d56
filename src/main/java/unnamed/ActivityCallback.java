package unnamed;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The activity's own lifecycle observers, merged. kind 0: on ON_STOP, input events still queued
 * for the window are dropped. kind 1: on ON_DESTROY, the context is no longer available and the
 * report-fully-drawn executor stops watching.
 */
public final class ActivityCallback implements LifecycleEventObserver {
    public final int kind;
    public BaseActivity activity;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 0) {
            if (event == Lifecycle.Event.ON_STOP) {
                Window window = activity.getWindow();
                View decor = window == null ? null : window.peekDecorView();
                if (decor != null) {
                    decor.cancelPendingInputEvents();
                }
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            activity.contextStore.clear();
            activity.delayedTask.activityDestroyed();
        }
    }
}
