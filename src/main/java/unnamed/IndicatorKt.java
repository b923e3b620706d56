package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/** The spinner indicator that LayerContent kind 0 draws. */
public final class IndicatorKt {
    private static final int SPINNER = 0x7E80;

    private IndicatorKt() {
    }

    /** An indeterminate ProgressBar in color (Compose's unspecified colour, 16, keeps the theme's). */
    public static void drawIndicator(Indicator indicator, ModifierChain modifier, long color, UiComposer composer, int changed) {
        ProgressBar view = ((ComposerImpl) composer).emit(SPINNER, context -> {
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            return bar;
        });
        if (color != 16L) {
            view.setIndeterminateTintList(ColorStateList.valueOf(HudColorPalette.argb(color)));
        }
        NodeLayout.applyModifier(view, modifier);
    }
}
