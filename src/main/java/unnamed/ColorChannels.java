/*
 * Takes one 8-bit channel from the colour's ARGB int and scales it to 0..1.
 */
package unnamed;

/** Compose's Color.red/green/blue of a packed sRGB colour long, 0..1. */
public final class ColorChannels {
    private ColorChannels() {
    }

    public static float red(long color) {
        // Bits 16 to 23: a byte of 0x80 gives 128/255, about 0.502.
        return (HudColorPalette.argb(color) >> 16 & 0xff) / 255.0F;
    }

    public static float green(long color) {
        return (HudColorPalette.argb(color) >> 8 & 0xff) / 255.0F;
    }

    public static float blue(long color) {
        return (HudColorPalette.argb(color) & 0xff) / 255.0F;
    }
}
