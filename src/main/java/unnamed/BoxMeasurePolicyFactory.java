/*
 * Builds a Box measure policy, a new one on each call. It passes a null arrangement, so the policy
 * takes its default arrangement.
 */
package unnamed;

/** Box's measure policy factory (maybeCachedBoxMeasurePolicy). */
public final class BoxMeasurePolicyFactory {
    private BoxMeasurePolicyFactory() {
    }

    public static BoxRowColumnMeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.BOX, null, alignment, propagateMinConstraints);
    }
}
