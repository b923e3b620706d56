/*
 * Holds one shared linear time interpolator, whose output fraction equals its input fraction.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/** Compose's LinearEasing. */
public final class LinearEasing {
    public static final TimeInterpolator b = new LinearInterpolator();

    private LinearEasing() {
    }
}
