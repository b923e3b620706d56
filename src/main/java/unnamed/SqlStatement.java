package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * One prepared statement of the app's database, stepped like androidx.sqlite's SQLiteStatement
 * but run on Android's SQLite. A query runs at its first step or column lookup, so its arguments
 * must be bound before that; any other statement runs at its first step.
 */
public final class SqlStatement {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    // Bound values by 1-based index; a missing or null slot binds SQL NULL.
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public SqlStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    /** The value comes first here, as the callers pass it. */
    public void bindString(String value, int index) {
        bind(index, value);
    }

    public void bindText(String value, int index) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void clearBindings() {
        args.clear();
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    private void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof String) {
                program.bindString(i + 1, (String) value);
            } else {
                program.bindBlob(i + 1, (byte[]) value);
            }
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            // Typed values are bound in the factory, so numbers are not turned into strings as
            // rawQuery's selection arguments would be.
            cursor = db.rawQueryWithFactory((database, driver, editTable, program) -> {
                bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }, sql, null, null);
        }
        return cursor;
    }

    /** A query moves to its next row and tells whether there is one; other statements run once. */
    public boolean step() {
        if (query) {
            return cursor().moveToNext();
        }
        if (!done) {
            done = true;
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindTo(statement);
                if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_UPDATE) {
                    statement.executeUpdateDelete();
                } else {
                    statement.execute();
                }
            } finally {
                statement.close();
            }
        }
        return false;
    }

    public void execute() {
        step();
    }

    /** Lets the statement run again, with the same or newly bound values. */
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        done = false;
    }

    public int getColumnCount() {
        return query ? cursor().getColumnCount() : 0;
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public double getDouble(int index) {
        return cursor().getDouble(index);
    }

    public String getText(int index) {
        return cursor().getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    public void close() {
        reset();
    }
}
