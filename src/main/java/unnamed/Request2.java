package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Room's transaction scope: the database a transaction runs on. */
public final class Request2 {
    public final SQLiteDatabase db;

    public Request2(SQLiteDatabase db) {
        this.db = db;
    }
}
