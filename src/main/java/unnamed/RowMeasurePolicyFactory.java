/*
 * Builds a new RowMeasurePolicy on every call; composer and changed do not affect the result.
 */
package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowMeasurePolicyFactory {
    private RowMeasurePolicyFactory() {
    }

    public static RowMeasurePolicy a(Arrangement arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
