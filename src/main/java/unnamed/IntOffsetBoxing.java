package unnamed;

/** Merged static helpers under their short names. */
public final class IntOffsetBoxing {
    private IntOffsetBoxing() {
    }

    /** IntOffset's box. */
    public static PackedIntOffset box(long packed) {
        return PackedIntOffset.box(packed);
    }
}
