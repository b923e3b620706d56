package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class xx1 {
    private xx1() {
    }

    public static yx1 a(zd arrangement, Object alignment, zf0 composer, int changed) {
        return new yx1(arrangement, alignment);
    }
}
