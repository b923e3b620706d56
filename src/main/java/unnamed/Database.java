package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection to the app's database, as the DAO queries and migrations see it. */
public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
