package unnamed;

/** Compose's TextStyle, reduced to what a TextView shows: colour (packed, 16L unspecified), size (sp), weight. */
public final class TextStyle {
    public final long color;
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(long color, float fontSize, int fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
