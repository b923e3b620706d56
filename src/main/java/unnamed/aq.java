package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class aq {
    private aq() {
    }

    public static cq a(zd arrangement, Object alignment, zf0 composer, int changed) {
        return new cq(arrangement, alignment);
    }
}
