package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The app's merged static helpers; the coroutine-context members hand on to kotlin. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** Compose's lerp(start, stop, fraction) for floats. */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0F - fraction) * start + fraction * stop;
    }

    /** Compose's lerp for ints, rounded: lerpInt(0.5, 400, 700) is 550. */
    public static int lerpInt(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }

    /** CoroutineContext.plus: the right-hand elements replace those with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** Room's getColumnIndexOrThrow: the index of a result column, found by its name. */
    public static int columnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
            names.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + names + "]");
    }

    /** An alignment line's position in a measured node: the last one recorded, else AlignmentLine.Unspecified. */
    public static int measureCached(MeasuredNode node, ViewWrapper line) {
        return MeasureRecorder.positions.getOrDefault(line, Integer.MIN_VALUE);
    }
}
