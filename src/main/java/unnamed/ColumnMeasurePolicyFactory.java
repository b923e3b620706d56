/*
 * Builds a new column policy on every call; the composer and changed arguments go unused.
 */
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnMeasurePolicyFactory {
    private ColumnMeasurePolicyFactory() {
    }

    public static ColumnMeasurePolicy a(Arrangement arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
