package unnamed;

import java.util.Locale;

/** Compose's Color equals-impl0 and toString-impl over the packed color. */
public final class ColorFormat {
    private ColorFormat() {
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    /** sRGB colors (color space id 0) as Compose prints them; others as their packed value. */
    public static String formatLong(long color) {
        if ((color & 0x3f) != 0) {
            return "Color(0x" + Long.toHexString(color) + ")";
        }
        int argb = (int) (color >>> 32);
        return String.format(Locale.ROOT, "Color(%s, %s, %s, %s, sRGB IEC61966-2.1)", ((argb >> 16) & 0xff) / 255f,
                ((argb >> 8) & 0xff) / 255f, (argb & 0xff) / 255f, (argb >>> 24) / 255f);
    }
}
