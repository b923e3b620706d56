package unnamed;

/** Compose's SpanStyle, the font part: c weight, d style, e synthesis, f family (null where unset). */
public final class l82 {
    public ud0 c;
    public qd0 d;
    public rd0 e;
    public tc0 f;
}
