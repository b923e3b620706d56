package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Up to value track points not yet folded into the heat cells, lowest id first, so that the
 * accumulator can work through them in batches and mark each batch by id.
 */
public final class ParamQueryBlock implements Function1<Database, Object> {
    public final int kind;
    public int value;

    public ParamQueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Database db) {
        SqlStatement statement = db.prepare("SELECT * FROM track_points WHERE accumulated = 0 ORDER BY id ASC LIMIT ?");
        try {
            statement.bindLong(1, value);
            return EntityMappers.trackPoints(statement);
        } finally {
            statement.close();
        }
    }
}
