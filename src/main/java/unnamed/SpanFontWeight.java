package unnamed;

/** Compose's FontWeight: a the weight 1..1000; i = Normal (400). */
public final class SpanFontWeight {
    public static final SpanFontWeight i = new SpanFontWeight(400);
    public final int a;

    public SpanFontWeight(int weight) {
        this.a = weight;
    }
}
