/*
 * Finds a statement's column index by name, delegating to CursorUtil.columnIndex.
 */
package unnamed;

/** Room's SQLiteStatementUtil. */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        return CursorUtil.columnIndex(statement, name);
    }
}
