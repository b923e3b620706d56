package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The app's merged static helpers; the coroutine-context members hand on to kotlin. */
public final class CursorUtil {
    private CursorUtil() {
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
}
