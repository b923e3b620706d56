package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The repositories' write blocks, run by DbRunner in a transaction. kind 0: heat cells
 * (target a HeatCellDao, payload its rows); 11: an UPDATE over ids (target the SQL, payload the
 * ids, bound from index 1); 12: track points (target a TrackPointDao, payload its rows).
 */
public final class TrackWriteBlock implements Function1<Database, Object> {
    public final int kind;
    public Object target;
    public Object payload;

    public TrackWriteBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Database db) {
        switch (kind) {
            case 0:
                ((HeatCellDao) target).insertAll(db, (List<TileEntity>) payload);
                break;
            case 11: {
                SqlStatement statement = db.prepare((String) target);
                try {
                    int index = 1;
                    for (Object id : (List<?>) payload) {
                        statement.bindLong(index++, ((Number) id).longValue());
                    }
                    statement.execute();
                } finally {
                    statement.close();
                }
                break;
            }
            case 12:
                ((TrackPointDao) target).insertAll(db, (List<TrackPointEntity>) payload);
                break;
            default:
                throw new IllegalStateException("Unknown write kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
