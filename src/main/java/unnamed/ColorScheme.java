package unnamed;

/** Material3's ColorScheme as the stand-in has it: the palette the text field colours come from. */
public final class ColorScheme {
    public final HudColorPalette palette;

    public ColorScheme(HudColorPalette palette) {
        this.palette = palette;
    }
}
