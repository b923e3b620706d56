package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes one DAO of a database when it is first asked for. kind picks it: 0 heat cells, 1 track
 * points, 2 user events, 3 landmarks.
 */
public final class DaoProvider implements Function0<Object> {
    public final int kind;
    public BaseDatabase database;

    public DaoProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new HeatCellDao(database);
            case 1:
                return new TrackPointDao(database);
            case 2:
                return new UserEventDao(database);
            default:
                return new LandmarkDao(database);
        }
    }
}
