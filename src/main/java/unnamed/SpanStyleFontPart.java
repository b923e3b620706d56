package unnamed;

/** Compose's SpanStyle, the font part: c weight, d style, e synthesis, f family (null where unset). */
public final class SpanStyleFontPart {
    public SpanFontWeight c;
    public FontStyle d;
    public FontSynthesis e;
    public FontFamily f;
}
