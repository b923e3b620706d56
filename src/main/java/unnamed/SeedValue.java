package unnamed;

/** The menu's transform origin (Compose's TransformOrigin, packed x and y floats). */
public final class SeedValue {
    /** TransformOrigin.Center: 0.5f in both halves. */
    public static final long DEFAULT_VALUE = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);
    public long value;
}
