/*
 * Holds one immutable span style: each of its sixteen fields is final and set once by the
 * constructor, with no defaults, checks or copying, so a change of style means building a new
 * instance.
 */
package unnamed;

/** Compose's SpanStyle; sizes and spacings are packed TextUnits, colours packed Colors. */
public final class SpanStyleSpec {
    /**
     * The text colour comes through this ForegroundStyle; a SolidForeground, for one, returns the
     * single colour it holds.
     */
    public final ForegroundStyle foreground;
    /**
     * The long holds a packed TextUnit, so its raw value is not itself a size in sp or pixels.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    /**
     * Packed as a TextUnit in the same way as fontSize.
     */
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final TextTransformValue geometricTransform;
    public final LocaleListValue localeList;
    /**
     * A packed Color in a long, not an Android ARGB int.
     */
    public final long background;
    public final TextDecorationValue decoration;
    public final ShadowValue shadow;
    public final PlatformSpanStyleValue platformStyle;
    public final DrawStyleValue drawStyle;

    /**
     * Parameters follow the field order; the three longs (fontSize second, letterSpacing eighth,
     * background twelfth) share one type, so passing two of them in swapped places still compiles.
     */
    public SpanStyleSpec(ForegroundStyle foreground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            TextTransformValue geometricTransform, LocaleListValue localeList, long background, TextDecorationValue decoration,
            ShadowValue shadow, PlatformSpanStyleValue platformStyle, DrawStyleValue drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
