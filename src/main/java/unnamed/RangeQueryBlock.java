/*
 * Reads the track points whose timestamps fall in the half-open window [start, end) and maps the
 * rows with EntityMappers.trackPoints. The statement is closed even when mapping fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The track points from start (inclusive) to end (exclusive) in epoch ms, oldest first. */
public final class RangeQueryBlock implements Function1<Database, Object> {
    public final int kind;
    public long start;
    public long end;

    public RangeQueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Database db) {
        SqlStatement statement = db.prepare("SELECT * FROM track_points WHERE tsEpochMs >= ? AND tsEpochMs < ? ORDER BY tsEpochMs ASC");
        // start and end must be set before invoke is called, because they are bound into the query
        // here.
        try {
            statement.bindLong(1, start);
            statement.bindLong(2, end);
            return EntityMappers.trackPoints(statement);
        } finally {
            statement.close();
        }
    }
}
