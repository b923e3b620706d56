/*
 * Sets the shared measure policy to the COLUMN kind with the given arrangement.
 */
package unnamed;

/** Column's measure policy. */
public final class ColumnMeasurePolicy extends BoxRowColumnMeasurePolicy {
    public ColumnMeasurePolicy(Arrangement arrangement, Object alignment) {
        super(COLUMN, arrangement, alignment, false);
    }
}
