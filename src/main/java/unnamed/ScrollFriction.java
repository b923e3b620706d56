package unnamed;

import android.view.ViewConfiguration;

/** Compose's platformFlingScrollFriction: the platform's own fling friction. */
public final class ScrollFriction {
    public static final float value = ViewConfiguration.getScrollFriction();

    private ScrollFriction() {
    }
}
