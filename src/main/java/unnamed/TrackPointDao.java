package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The track_points DAO. Most of its queries are blocks that the repository runs through DbRunner
 * on database.
 */
public final class TrackPointDao {
    public final BaseDatabase database;

    public TrackPointDao(BaseDatabase database) {
        this.database = database;
    }

    /** The insert of the track-point write block. An id of 0 lets SQLite pick the next one. */
    public void insertAll(Database connection, List<TrackPointEntity> points) {
        SqlStatement statement = connection.prepare("INSERT INTO `track_points` (`id`,`lat`,`lon`,`tsEpochMs`,`accuracyM`,`source`,`accumulated`,`terrain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
        try {
            for (TrackPointEntity point : points) {
                statement.bindLong(1, point.id);
                statement.bindDouble(2, point.lat);
                statement.bindDouble(3, point.lon);
                statement.bindLong(4, point.tsEpochMs);
                if (point.accuracyM == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, point.accuracyM);
                }
                statement.bindString(point.source, 6);
                statement.bindLong(7, point.accumulated ? 1 : 0);
                if (point.terrain == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(point.terrain, 8);
                }
                statement.execute();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Suspends; the points from start (inclusive) to end (exclusive), oldest first. */
    public Object pointsBetween(long start, long end, Continuation continuation) {
        RangeQueryBlock query = new RangeQueryBlock(2);
        query.start = start;
        query.end = end;
        return DbRunner.perform(database, true, false, query, continuation);
    }

    /** pointsBetween for Kotlin state machines, which pass their continuation by hand. */
    public Object pointsBetween(long start, long end, Object continuation) {
        return pointsBetween(start, end, (Continuation) continuation);
    }
}
