package unnamed;

/**
 * A palette of colours as Compose packs them (ARGB in the high 32 bits). As the theme's HUD
 * colours: a background, b surface, c onSurface (text), d onSurfaceMuted, e accent,
 * f accentSecondary, g positive, h negative, i border.
 */
public final class HudColorPalette {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public HudColorPalette(int a, int b, int c, int d, int e, int f, int g, int h, int i) {
        this.a = pack(a);
        this.b = pack(b);
        this.c = pack(c);
        this.d = pack(d);
        this.e = pack(e);
        this.f = pack(f);
        this.g = pack(g);
        this.h = pack(h);
        this.i = pack(i);
    }

    /** Compose's Color(argb): the sRGB colour packed in the high 32 bits. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a packed sRGB colour (0 for Color.Unspecified, 16L). */
    public static int argb(long color) {
        return color == 16L ? 0 : (int) (color >>> 32);
    }
}
