/*
 * Inserts user_events rows: insert builds a write block that binds each field of the event to its
 * column and hands it, with the continuation, to DbRunner.perform on the stored database,
 * returning what that call returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The user_events DAO. Its reads are blocks that the repository runs through DbRunner on
 * database.
 */
public final class UserEventDao {
    public final BaseDatabase database;

    public UserEventDao(BaseDatabase database) {
        this.database = database;
    }

    /** Suspends; an id of 0 lets SQLite pick the next one. */
    public Object insert(UserEvent event, Continuation continuation) {
        // Nothing touches the database until DbRunner invokes this block.
        Function1<Database, Object> write = db -> {
            SqlStatement statement = db.prepare("INSERT INTO `user_events` (`id`,`tsEpochMs`,`lat`,`lon`,`type`,`title`,`note`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
            try {
                statement.bindLong(1, event.id);
                statement.bindLong(2, event.tsEpochMs);
                statement.bindDouble(3, event.lat);
                statement.bindDouble(4, event.lon);
                statement.bindString(event.type, 5);
                bindNullable(statement, event.title, 6);
                bindNullable(statement, event.note, 7);
                statement.bindString(event.source, 8);
                statement.execute();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        };
        return DbRunner.perform(database, false, true, write, continuation);
    }

    /**
     * title and note may be null, so a null becomes SQL NULL rather than a string bind.
     */
    private static void bindNullable(SqlStatement statement, String value, int index) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(value, index);
        }
    }
}
