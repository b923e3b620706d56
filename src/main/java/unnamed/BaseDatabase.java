package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The app's database base (Room's RoomDatabase) over Android's SQLite. A subclass named
 * <database class>_Impl gives the schema through its open delegate and the tracked tables through
 * its invalidation tracker; DatabaseBuilder makes it and calls init.
 */
public abstract class BaseDatabase {
    private SQLiteOpenHelper openHelper;
    private Producer invalidationTracker;

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Producer createInvalidationTracker();

    public abstract ProtoBufferWrapper createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    /**
     * The file is opened, and created or migrated, only at the first query, off the caller's
     * thread. A null name gives an in-memory database.
     */
    public void init(Context context, String name, List<SchemaMigration> migrations) {
        invalidationTracker = createInvalidationTracker();
        ProtoBufferWrapper delegate = createOpenHelper();
        openHelper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                Database connection = new Database(db);
                delegate.createAllTables(connection);
                writeIdentity(connection, delegate.identityHash);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                Database connection = new Database(db);
                int version = oldVersion;
                while (version < newVersion) {
                    // Like Room, the longest step that does not pass the target is taken.
                    SchemaMigration step = null;
                    for (SchemaMigration migration : migrations) {
                        if (migration.startVersion == version && migration.endVersion <= newVersion
                            && (step == null || migration.endVersion > step.endVersion)) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + version + " to " + newVersion + " was required but not found.");
                    }
                    step.migrate(connection);
                    version = step.endVersion;
                }
                writeIdentity(connection, delegate.identityHash);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                delegate.onOpen(new Database(db));
            }
        };
    }

    // Room's room_master_table: one row, id 42, holding the schema's identity.
    private static void writeIdentity(Database connection, String identityHash) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        statement.bindString(identityHash, 1);
        statement.execute();
        statement.close();
    }

    public Producer getInvalidationTracker() {
        return invalidationTracker;
    }

    /**
     * Runs block on a connection, blocking, and returns what it returns. After a write the
     * changed tables are told to the tracker, once the outermost transaction has ended.
     */
    public Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        try {
            if (!inTransaction) {
                return block.invoke(new Database(db));
            }
            db.beginTransaction();
            try {
                Object result = block.invoke(new Database(db));
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } finally {
            if (!readOnly && !db.inTransaction()) {
                invalidationTracker.refresh(db);
            }
        }
    }

    /** RoomDatabase.beginTransaction, setTransactionSuccessful and endTransaction (which tells the tracker). */
    public void b() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void r() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void f() {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refresh(db);
        }
    }

    public void close() {
        openHelper.close();
    }
}
