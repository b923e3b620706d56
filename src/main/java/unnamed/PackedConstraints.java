package unnamed;

/**
 * Compose's Constraints statics over the stand-in's BoxWithConstraintsStatics.Constraints (BoxWithConstraints' room),
 * packed as maxWidth in the high 32 bits and maxHeight in the low 32: a packs, h = getMaxHeight,
 * i = getMaxWidth (Compose's alphabetical order, so ComposeLambda kind 5's "height" local holds
 * the width, which is the third argument of MapCamera.project).
 */
public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static long pack(BoxWithConstraintsStatics.Constraints constraints) {
        return ((long) constraints.maxWidth << 32) | (constraints.maxHeight & 0xffffffffL);
    }

    public static int getMaxHeight(long constraints) {
        return (int) constraints;
    }

    public static int getMaxWidth(long constraints) {
        return (int) (constraints >> 32);
    }
}
