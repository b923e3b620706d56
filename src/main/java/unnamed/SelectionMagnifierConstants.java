package unnamed;

/**
 * Selection magnifier constants: b the Offset converter (UnspecifiedSafeOffsetVectorConverter; the
 * stand-in's Animatable keeps values as they are, so none is needed), c OffsetDisplacementThreshold
 * (0.01 px both ways, packed as an Offset).
 */
public final class SelectionMagnifierConstants {
    private SelectionMagnifierConstants() {
    }

    public static final Object b = null;
    public static final long c = ((long) Float.floatToRawIntBits(0.01F) << 32) | (Float.floatToRawIntBits(0.01F) & 0xffffffffL);
}
