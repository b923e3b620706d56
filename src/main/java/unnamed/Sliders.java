/*
 * Forwards a slider call to ViewWidgets.slider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** Material3's Slider(value, onValueChange, modifier, valueRange): a SeekBar (ViewWidgets.slider). */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, ClosedFloatingPointRange<Float> range, Object modifier, ComposerImpl composer, int changed) {
        // The changed bits are not passed on, so the view slider receives no change hints.
        ViewWidgets.slider(value, onValueChange, range, modifier, composer);
    }
}
