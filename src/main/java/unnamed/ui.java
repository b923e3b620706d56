package unnamed;

/** Box's measure policy factory (maybeCachedBoxMeasurePolicy). */
public final class ui {
    private ui() {
    }

    public static q61 d(Object alignment, boolean propagateMinConstraints) {
        return new q61(q61.BOX, null, alignment, propagateMinConstraints);
    }
}
