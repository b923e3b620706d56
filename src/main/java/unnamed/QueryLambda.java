package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Query blocks by kind. 6: the logged quarter hours of track_points in epoch ms, which the
 * history turns into local dates (no quarter straddles a local midnight).
 */
public final class QueryLambda implements Function1<Database, Object> {
    public final int kind;

    public QueryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Database db) {
        SqlStatement statement = db.prepare("SELECT DISTINCT tsEpochMs / 900000 * 900000 FROM track_points");
        try {
            ArrayList<Long> times = new ArrayList<>();
            while (statement.step()) {
                times.add(statement.getLong(0));
            }
            return times;
        } finally {
            statement.close();
        }
    }
}
