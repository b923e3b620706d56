package unnamed;

/** Compose's Offset.box-impl: a packed offset as an object. */
public final class OffsetBox {
    private OffsetBox() {
    }

    public static Object box(long packed) {
        return packed;
    }
}
