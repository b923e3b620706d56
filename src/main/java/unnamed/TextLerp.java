package unnamed;

/** Compose's SpanStyle lerp helpers. */
public final class TextLerp {
    public static final ForegroundStyle defaultForeground = ForegroundStyles.UNSPECIFIED;

    private TextLerp() {
    }

    /** Values that cannot be blended: the start up to half way, then the stop. */
    public static Object lerpDiscrete(Object start, Object stop, float fraction) {
        return fraction < 0.5F ? start : stop;
    }

    /** lerpTextUnitInheritable: two packed TextUnits of one type blend; an unspecified one (type 0) is picked whole. */
    public static long lerpUnit(float fraction, long start, long stop) {
        long type = start & 0xFF00000000L;
        if (type == 0L || (stop & 0xFF00000000L) == 0L) {
            return fraction < 0.5F ? start : stop;
        }
        float value = CursorUtil.lerp(Float.intBitsToFloat((int) start), Float.intBitsToFloat((int) stop), fraction);
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
