package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers under their short names. */
public final class ColorAndEqualsShortcuts {
    private ColorAndEqualsShortcuts() {
    }

    /** Color(argb int). */
    public static long colorFromArgb(int argb) {
        return HudColorPalette.pack(argb);
    }

    /** Kotlin's ==: equals, with null equal only to null. */
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The colour fraction of the way from start to stop, channel by channel (alpha too). */
    public static long lerp(float fraction, long start, long stop) {
        int from = HudColorPalette.argb(start);
        int to = HudColorPalette.argb(stop);
        int mixed = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 0xFF;
            int b = to >>> shift & 0xFF;
            mixed |= Math.round(a + (b - a) * fraction) << shift;
        }
        return HudColorPalette.pack(mixed);
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return HudColorPalette.argb(color);
    }

    /** Modifier.border(width dp, brush, shape). */
    public static ModifierChain border(ModifierChain modifier, float width, PaintBrush brush, RoundedCornerShape shape) {
        return modifier.then(new ViewModifiers.Border(width, brush, shape));
    }
}
