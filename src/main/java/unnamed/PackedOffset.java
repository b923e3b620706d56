package unnamed;

/** Compose's DpOffset, boxed: x and y in dp as float bits, x in the high 32 bits. */
public final class PackedOffset {
    // TrackFunction builds it with new and a store to packed (DpOffset has no box call).
    public long packed;

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
