/*
 * Interpolates two shadows field by field at fraction: blur radius, colour and the packed offset.
 */
package unnamed;

/** Compose's Shadow lerp. */
public final class ShadowUtils {
    private ShadowUtils() {
    }

    public static ShadowValue lerp(ShadowValue start, ShadowValue stop, float fraction) {
        float x = CursorUtil.lerp(Float.intBitsToFloat((int) (start.offset >> 32)), Float.intBitsToFloat((int) (stop.offset >> 32)), fraction);
        float y = CursorUtil.lerp(Float.intBitsToFloat((int) start.offset), Float.intBitsToFloat((int) stop.offset), fraction);
        // The offset keeps x in the high 32 bits and y in the low 32 as raw float bits; the mask
        // stops a negative y's sign extension from overwriting x.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        return new ShadowValue(CursorUtil.lerp(start.blurRadius, stop.blurRadius, fraction), ColorAndEqualsShortcuts.lerp(fraction, start.color, stop.color), offset);
    }
}
