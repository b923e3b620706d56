package unnamed;

/** Compose's TextStyle: a span style and a paragraph style. */
public final class TextStyleSpec {
    /** TextStyle(): everything unspecified (TextUnit 0x7FC00000L, Color 16L, ints ParagraphDefaults.UNSPECIFIED). */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(
            new SpanStyleSpec(ForegroundStyles.UNSPECIFIED, 0x7FC00000L, null, null, null, null, null, 0x7FC00000L, null, null, null, 16L, null, null, null, null),
            new ParagraphStyleValue(ParagraphDefaults.UNSPECIFIED, ParagraphDefaults.UNSPECIFIED, 0x7FC00000L, null, null, null, 0, ParagraphDefaults.UNSPECIFIED, null));
    public final SpanStyleSpec span;
    public final ParagraphStyleValue paragraph;

    public TextStyleSpec(SpanStyleSpec span, ParagraphStyleValue paragraph) {
        this.span = span;
        this.paragraph = paragraph;
    }

    /** copy$default: the clear bits of mask name the arguments given; callers give only the colour (bit 0). */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            Object unused1, long background, Object unused2, int mask) {
        if ((mask & 1) != 0) {
            return style;
        }
        SpanStyleSpec s = style.span;
        SolidForeground foreground = new SolidForeground();
        foreground.color = color;
        return new TextStyleSpec(new SpanStyleSpec(color == 16L ? ForegroundStyles.UNSPECIFIED : foreground, s.fontSize, s.fontWeight, s.fontStyle,
                s.fontSynthesis, s.fontFamily, s.fontFeatureSettings, s.letterSpacing, s.baselineShift, s.geometricTransform, s.localeList,
                s.background, s.decoration, s.shadow, s.platformStyle, s.drawStyle), style.paragraph);
    }
}
