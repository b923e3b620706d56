package unnamed;

/** Material3's OutlinedTextFieldDefaults: l = colors(colorScheme), G = VisualTransformation.None. */
public final class cb1 {
    public static final po2 G = new po2() {
    };

    private cb1() {
    }

    /** The default colours from the scheme: text on the sheet, accent cursor, muted border and hints. */
    public static me2 l(rp scheme, zf0 composer) {
        hk0 p = scheme.palette;
        return new me2(p.c, p.c, p.e, p.e, p.d, p.d, p.d, p.d, p.d);
    }
}
