package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The row mappers of the container's table feeds, run by RoomFlows on each change. 14: every
 * user_events row, oldest first. 28: every landmark, newest first. (TrackFunction 13/14 and
 * DispatchFunction 28 hold the same reads; nothing else builds them.)
 */
public final class EventMapper implements Function1<Object, Object> {
    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        Database db = (Database) arg;
        if (this.kind == 28) {
            return landmarks(db);
        }
        return events(db);
    }

    private static ArrayList<UserEvent> events(Database db) {
        SqlStatement statement = db.prepare("SELECT * FROM user_events ORDER BY tsEpochMs ASC");
        try {
            int id = CursorUtil.columnIndex(statement, "id");
            int time = CursorUtil.columnIndex(statement, "tsEpochMs");
            int lat = CursorUtil.columnIndex(statement, "lat");
            int lon = CursorUtil.columnIndex(statement, "lon");
            int type = CursorUtil.columnIndex(statement, "type");
            int title = CursorUtil.columnIndex(statement, "title");
            int note = CursorUtil.columnIndex(statement, "note");
            int source = CursorUtil.columnIndex(statement, "source");
            ArrayList<UserEvent> events = new ArrayList<>();
            while (statement.step()) {
                // title and note are the nullable columns.
                events.add(new UserEvent(statement.getLong(id), statement.getLong(time), statement.getDouble(lat),
                        statement.getDouble(lon), statement.getText(type),
                        statement.isNull(title) ? null : statement.getText(title),
                        statement.isNull(note) ? null : statement.getText(note), statement.getText(source)));
            }
            return events;
        } finally {
            statement.close();
        }
    }

    private static ArrayList<LandmarkEntity> landmarks(Database db) {
        SqlStatement statement = db.prepare("SELECT * FROM landmarks ORDER BY tsEpochMs DESC");
        try {
            int id = CursorUtil.columnIndex(statement, "id");
            int lat = CursorUtil.columnIndex(statement, "lat");
            int lon = CursorUtil.columnIndex(statement, "lon");
            int time = CursorUtil.columnIndex(statement, "tsEpochMs");
            int kind = CursorUtil.columnIndex(statement, "kind");
            int photo = CursorUtil.columnIndex(statement, "photo");
            int caption = CursorUtil.columnIndex(statement, "caption");
            ArrayList<LandmarkEntity> landmarks = new ArrayList<>();
            while (statement.step()) {
                // Only caption may be NULL.
                landmarks.add(new LandmarkEntity(statement.getLong(id), statement.getDouble(lat), statement.getDouble(lon),
                        statement.getLong(time), statement.getText(kind), statement.getText(photo),
                        statement.isNull(caption) ? null : statement.getText(caption)));
            }
            return landmarks;
        } finally {
            statement.close();
        }
    }
}
