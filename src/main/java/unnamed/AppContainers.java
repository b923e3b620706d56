package unnamed;

import android.view.View;

/** Defaults of the menu (FogOverlayComposables) that come from the composition. */
public final class AppContainers {
    private AppContainers() {
    }

    /** rememberScrollState(): the stand-in's popup scrolls itself, so a fresh state at 0. */
    public static PositionInfo defaultPosition(Composer composer) {
        return new PositionInfo();
    }

    /** Material3's HorizontalDivider(modifier, thickness dp, color): a line that tall (16L: a faint grey). */
    public static void applyLayout(ModifierChain modifier, float thickness, long color, Composer composer, int changed) {
        View line = ((ComposerImpl) composer).emit(0x7E90, View::new);
        line.setBackgroundColor(color == 16L ? 0x1F000000 : HudColorPalette.argb(color));
        line.setMinimumHeight(Math.round(thickness * line.getResources().getDisplayMetrics().density));
        NodeLayout.applyModifier(line, modifier);
    }
}
