package unnamed;

/** Compose's CanvasDrawScope: draws through its draw context f. */
public final class CanvasDrawScope {
    public SnapshotLocalOrDrawContext f;

    /** center: half the size, packed as the size is. */
    public long W() {
        long size = f.w();
        float half = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(half) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
    }
}
