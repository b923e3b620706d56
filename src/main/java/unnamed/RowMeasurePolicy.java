/*
 * Sets the shared measure policy's orientation to ROW and passes arrangement and alignment
 * through.
 */
package unnamed;

/** Row's measure policy. */
public final class RowMeasurePolicy extends BoxRowColumnMeasurePolicy {
    public RowMeasurePolicy(Arrangement arrangement, Object alignment) {
        super(ROW, arrangement, alignment, false);
    }
}
