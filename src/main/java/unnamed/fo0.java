package unnamed;

/** Merged static helpers under their short names. */
public final class fo0 {
    private fo0() {
    }

    /** IntOffset's box. */
    public static PackedIntOffset a(long packed) {
        return PackedIntOffset.box(packed);
    }
}
