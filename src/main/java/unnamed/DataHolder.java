package unnamed;

import android.content.res.Resources;
import android.view.ViewConfiguration;

/** Compose's ViewConfiguration: Android's tap timeouts, and the touch slop (8 dp) in px. */
public final class DataHolder {
    public long doubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    public long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    public float touchSlop() {
        return 8.0F * Resources.getSystem().getDisplayMetrics().density;
    }
}
