package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * The activity's report-fully-drawn executor (AndroidX ReportFullyDrawnExecutorImpl): a task
 * given before the first frame runs on the next draw, so reportFullyDrawn follows real content.
 * After the deadline (ten seconds of uptime after the activity was built) it stops watching draws.
 */
public final class FullyDrawnExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public BaseActivity activity;
    public long deadline;
    private Runnable currentRunnable;
    private boolean onDrawScheduled;

    /** Starts watching the draws of the content view's tree, once per view. */
    public void viewCreated(View view) {
        if (!onDrawScheduled) {
            onDrawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    public void activityDestroyed() {
        activity.getWindow().getDecorView().removeCallbacks(this);
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public void execute(Runnable runnable) {
        currentRunnable = runnable;
        View decor = activity.getWindow().getDecorView();
        if (onDrawScheduled) {
            if (decor.isAttachedToWindow()) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            // No draw watch yet: run on the next turn of the main thread.
            decor.postOnAnimation(() -> {
                Runnable task = currentRunnable;
                if (task != null) {
                    currentRunnable = null;
                    task.run();
                }
            });
        }
    }

    @Override
    public void onDraw() {
        Runnable task = currentRunnable;
        if (task != null) {
            task.run();
            currentRunnable = null;
            onDrawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        } else if (SystemClock.uptimeMillis() > deadline) {
            onDrawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    /** Stops watching draws; posted because a listener cannot be removed while it is called. */
    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
