package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge-to-edge for API levels up to 34 (AndroidX EdgeToEdgeImpl): content drawn behind the
 * system bars, bar colours from the styles, icons dark on light backgrounds. It is also the probe
 * view's tag, hence the marker.
 */
public class DecorBackend implements ProbeMarker {
    public void setUp(EdgeConfig status, EdgeConfig navigation, Window window, View view,
            boolean statusDark, boolean navigationDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (Build.VERSION.SDK_INT >= 29) {
            // The system draws its own contrast scrim behind the navigation bar.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        } else {
            window.setStatusBarColor(status.scrim(statusDark));
            window.setNavigationBarColor(navigation.scrim(navigationDark));
        }
        setAppearance(window, view, statusDark, navigationDark);
    }

    void setAppearance(Window window, View view, boolean statusDark, boolean navigationDark) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusDark);
        controller.setAppearanceLightNavigationBars(!navigationDark);
    }

    /** Lets the content reach into display cutouts. */
    public void applyWindow(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        } else if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
