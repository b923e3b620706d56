package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Edge-to-edge on API 35+, where bar colours are ignored: only contrast and icon appearance. */
public final class DecorBackendApi35 extends DecorBackend {
    @Override
    public void setUp(EdgeConfig status, EdgeConfig navigation, Window window, View view,
            boolean statusDark, boolean navigationDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setAppearance(window, view, statusDark, navigationDark);
    }
}
