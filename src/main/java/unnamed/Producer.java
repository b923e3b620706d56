package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tells which tables changed (Room's InvalidationTracker). Temporary triggers mark each write in
 * a log table; after each write the log is read and cleared, and the changed tables' counts in
 * versions go up, which is what the flows of RoomFlows watch.
 */
public final class Producer {
    public final BaseDatabase database;
    public final Map shadowTables;
    public final Map viewTables;
    public final String[] tableNames;
    /** One change count per table, in tableNames order; each change sets a new array. */
    public final MutableStateFlow versions;

    public Producer(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
        this.versions = StateFlowKt.MutableStateFlow(new long[tableNames.length]);
    }

    /** The ids of the named tables; a table that is not tracked is an error, as in Room. */
    public int[] tableIds(String[] names) {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = -1;
            for (int id = 0; id < tableNames.length; id++) {
                if (tableNames[id].equalsIgnoreCase(names[i])) {
                    ids[i] = id;
                }
            }
            if (ids[i] < 0) {
                throw new IllegalArgumentException("There is no table with name " + names[i]);
            }
        }
        return ids;
    }

    /** A number that changes whenever one of the given tables changes. */
    public long versionOf(int[] ids, long[] counts) {
        long sum = 0;
        for (int id : ids) {
            sum += counts[id];
        }
        return sum;
    }

    /** Sets up the log and its triggers. They are temporary, so every open needs them again. */
    public void install(Database db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            SqlStatement row = db.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
            row.bindLong(1, id);
            row.execute();
            row.close();
            String table = tableNames[id].toLowerCase(Locale.US);
            // Trigger bodies cannot take parameters; the id is a number of ours and the name one
            // of the tracked tables.
            for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + op + "` AFTER " + op + " ON `" + table
                    + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }

    /** Room's checkInvalidatedTables (DatabaseQueryCoroutine): refreshes, and gives the ids of the tables that changed. */
    public static java.util.Set<Integer> query(Producer tracker, Request2 transaction) {
        long[] before = (long[]) tracker.versions.getValue();
        tracker.refresh(transaction.db);
        long[] after = (long[]) tracker.versions.getValue();
        java.util.Set<Integer> changed = new java.util.HashSet<>();
        for (int id = 0; id < after.length; id++) {
            if (after[id] != before[id]) {
                changed.add(id);
            }
        }
        return changed;
    }

    /** Called after each write outside a transaction: reads and clears the log. */
    public void refresh(SQLiteDatabase db) {
        ArrayList<Integer> changed = new ArrayList<>();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null);
            try {
                while (cursor.moveToNext()) {
                    changed.add(cursor.getInt(0));
                }
            } finally {
                cursor.close();
            }
            if (!changed.isEmpty()) {
                db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed.isEmpty()) {
            return;
        }
        synchronized (this) {
            long[] next = ((long[]) versions.getValue()).clone();
            for (int id : changed) {
                next[id]++;
            }
            versions.setValue(next);
        }
    }
}
