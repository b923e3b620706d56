package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The track points inside a box, oldest first. The north and west edges belong to the box and the
 * south and east ones to the next, so a point on a shared tile edge is in one tile only.
 */
public final class BoundsQueryBlock implements Function1<Database, Object> {
    public double minLatitude;
    public double maxLatitude;
    public double minLongitude;
    public double maxLongitude;

    @Override
    public Object invoke(Database db) {
        SqlStatement statement = db.prepare("SELECT * FROM track_points WHERE lat > ? AND lat <= ? AND lon >= ? AND lon < ? ORDER BY tsEpochMs ASC");
        try {
            statement.bindDouble(1, minLatitude);
            statement.bindDouble(2, maxLatitude);
            statement.bindDouble(3, minLongitude);
            statement.bindDouble(4, maxLongitude);
            return EntityMappers.trackPoints(statement);
        } finally {
            statement.close();
        }
    }
}
