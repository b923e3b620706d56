package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The repositories' update blocks, run by DbRunner in a transaction. kind 16: first is an UPDATE
 * whose first placeholder takes second (a terrain name) and the rest the ids in third; kind 17:
 * sets the note (first) of the user event with type second and title third.
 */
public final class UpdateBlock implements Function1<Database, Object> {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public UpdateBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Database db) {
        SqlStatement statement;
        switch (kind) {
            case 16:
                statement = db.prepare((String) first);
                statement.bindString((String) second, 1);
                int index = 2;
                for (Object id : (List<?>) third) {
                    statement.bindLong(index++, ((Number) id).longValue());
                }
                break;
            case 17:
                statement = db.prepare("UPDATE user_events SET note = ? WHERE type = ? AND title = ?");
                statement.bindString((String) first, 1);
                statement.bindString((String) second, 2);
                statement.bindString((String) third, 3);
                break;
            default:
                throw new IllegalStateException("Unknown update kind " + kind);
        }
        try {
            statement.execute();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
