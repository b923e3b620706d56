package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The landmarks DAO. Its reads are blocks that the repository runs through DbRunner on database.
 */
public final class LandmarkDao {
    public final BaseDatabase database;

    public LandmarkDao(BaseDatabase database) {
        this.database = database;
    }

    /** Suspends; sets the time of one landmark, as the photo re-dating does. */
    public Object updateTimestamp(long tsEpochMs, long id, Continuation continuation) {
        Function1<Database, Object> write = db -> {
            SqlStatement statement = db.prepare("UPDATE `landmarks` SET `tsEpochMs` = ? WHERE `id` = ?");
            try {
                statement.bindLong(1, tsEpochMs);
                statement.bindLong(2, id);
                statement.execute();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        };
        return DbRunner.perform(database, false, true, write, continuation);
    }
}
