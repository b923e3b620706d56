package unnamed;

/** Material3's OutlinedTextFieldDefaults: l = colors(colorScheme), G = VisualTransformation.None. */
public final class OutlinedTextFieldDefaults {
    public static final VisualTransformation G = new VisualTransformation() {
    };

    private OutlinedTextFieldDefaults() {
    }

    /** The default colours from the scheme: text on the sheet, accent cursor, muted border and hints. */
    public static TextFieldColors colors(ColorScheme scheme, ComposerImpl composer) {
        HudColorPalette p = scheme.palette;
        return new TextFieldColors(p.c, p.c, p.e, p.e, p.d, p.d, p.d, p.d, p.d);
    }
}
