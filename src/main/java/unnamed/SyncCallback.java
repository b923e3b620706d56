package unnamed;

/**
 * A query that carries its own arguments (Room's SupportSQLiteQuery): its SQL, and the binding of
 * its arguments onto a statement of the app's database.
 */
public interface SyncCallback {
    String getLabel();

    void bindArguments(SqlStatement statement);
}
