package unnamed;

import java.util.ArrayList;

/** Between the database rows and the app's own objects. */
public final class EntityMappers {
    private EntityMappers() {
    }

    public static MapPhoto toSummary(LandmarkEntity entity) {
        PhotoType type = null;
        for (PhotoType candidate : PhotoType.values()) {
            if (candidate.name().equalsIgnoreCase(entity.kind)) {
                type = candidate;
            }
        }
        return new MapPhoto(entity.id, entity.lat, entity.lon, entity.tsEpochMs, type, entity.photo, entity.caption);
    }

    /** A new row: id 0 lets SQLite pick one, and the point still has to be accumulated. */
    public static TrackPointEntity toEntity(TrackPoint point) {
        String terrain = point.terrain == null ? null : point.terrain.name();
        return new TrackPointEntity(0L, point.latitude, point.longitude, point.time, point.accuracy, point.source, false, terrain);
    }

    /** A terrain name that is no constant (exact case) reads as not yet classified. */
    public static TrackPoint toPoint(TrackPointEntity entity) {
        LandCoverCategory terrain = null;
        if (entity.terrain != null) {
            for (LandCoverCategory candidate : LandCoverCategory.values()) {
                if (candidate.name().equals(entity.terrain)) {
                    terrain = candidate;
                }
            }
        }
        return new TrackPoint(entity.lat, entity.lon, entity.tsEpochMs, entity.accuracyM, entity.source, terrain);
    }

    /** Null for an event that is not a "first_" one. */
    public static FirstMarker toMarker(UserEvent event) {
        EventType type = EventType.fromKey(event.type);
        return type == null ? null : new FirstMarker(type, event.lat, event.lon, event.tsEpochMs, event.title);
    }

    /** Null for an event that is not a "first_" one. */
    public static FirstEvent toEvent(UserEvent event) {
        EventType type = EventType.fromKey(event.type);
        return type == null ? null : new FirstEvent(type, event.tsEpochMs, event.lat, event.lon, event.title, event.note, event.source);
    }

    /** Every row of a track_points query; the columns are found by name. */
    public static ArrayList<TrackPointEntity> trackPoints(SqlStatement statement) {
        int id = CursorUtil.columnIndex(statement, "id");
        int lat = CursorUtil.columnIndex(statement, "lat");
        int lon = CursorUtil.columnIndex(statement, "lon");
        int time = CursorUtil.columnIndex(statement, "tsEpochMs");
        int accuracy = CursorUtil.columnIndex(statement, "accuracyM");
        int source = CursorUtil.columnIndex(statement, "source");
        int accumulated = CursorUtil.columnIndex(statement, "accumulated");
        int terrain = CursorUtil.columnIndex(statement, "terrain");
        ArrayList<TrackPointEntity> points = new ArrayList<>();
        while (statement.step()) {
            Float accuracyM = statement.isNull(accuracy) ? null : (float) statement.getDouble(accuracy);
            String terrainName = statement.isNull(terrain) ? null : statement.getText(terrain);
            points.add(new TrackPointEntity(statement.getLong(id), statement.getDouble(lat), statement.getDouble(lon), statement.getLong(time),
                accuracyM, statement.getText(source), statement.getLong(accumulated) != 0, terrainName));
        }
        return points;
    }
}
