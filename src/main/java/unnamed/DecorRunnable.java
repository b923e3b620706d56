package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Applies edge-to-edge to the activity's window with the two bar styles. Run once from onCreate
 * and again by the probe view when the configuration (e.g. night mode) changes. kind 1 is the only
 * kind in use.
 */
public final class DecorRunnable implements Runnable {
    public final int kind;
    public DecorBackend backend;
    public EdgeConfig statusConfig;
    public EdgeConfig navigationConfig;
    public Activity activity;
    public View decorView;

    public DecorRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = decorView.getResources();
        backend.setUp(statusConfig, navigationConfig, activity.getWindow(), decorView,
                statusConfig.isDark(resources), navigationConfig.isDark(resources));
    }
}
