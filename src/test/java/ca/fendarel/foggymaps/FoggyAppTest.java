/*
 * Checks what FoggyApp.onCreate sets up under DeviceRunner: the database created or migrated to
 * version 8, settings read from the "foggy_settings" preferences with defaults, the onboarded
 * flag, and which periodic work is scheduled or cancelled. Tests change stored preferences and
 * then call restart(), which runs onCreate again on the same Application so a new container is
 * built from what is stored. Work state is read back from WorkManager by unique name, and the
 * database file is inspected with a separate read-only connection.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppPreferences;

/** The app as Robolectric starts it: FoggyApp.onCreate builds the container and schedules work. */
@RunWith(DeviceRunner.class)
public class FoggyAppTest {
    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("foggy_settings", 0);
    }

    /** The database file is opened at its first use. */
    private void open() {
        // The lambda does nothing; the call only forces the database to open, so the file and its
        // tables exist before tables() reads them.
        app.getContainer().database.perform(true, false, db -> null);
    }

    /** A process restart: onCreate builds a new container from what is stored. */
    private void restart() {
        app.onCreate();
    }

    private List<String> tables(File file) {
        List<String> names = new ArrayList<>();
        // A separate read-only connection, so the check does not go through the app's own database
        // code.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
            // Every call to tables() also checks the schema version, including after a migration.
            assertEquals(8, db.getVersion());
        }
        return names;
    }

    private List<WorkInfo.State> states(String uniqueName) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        // get() blocks on the returned future until WorkManager has answered.
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get()) {
            states.add(info.getState());
        }
        return states;
    }

    @Test
    public void databaseOpensAtVersion8WithItsTables() throws Exception {
        open();
        List<String> names = tables(app.getDatabasePath("foggy-maps.db"));
        // containsAll rather than equals, because SQLite and the platform can add tables of their
        // own, such as sqlite_sequence.
        assertTrue(names.containsAll(List.of("track_points", "heat_cells", "user_events", "landmarks")));
    }

    @Test
    public void anOlderDatabaseIsMigratedTo8() throws Exception {
        File file = app.getDatabasePath("foggy-maps.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // A hand-built version 1 schema: track_points without the accumulated column, holding
            // one row.
            old.execSQL("CREATE TABLE track_points (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, lat REAL NOT NULL,"
                    + " lon REAL NOT NULL, tsEpochMs INTEGER NOT NULL, accuracyM REAL)");
            old.execSQL("INSERT INTO track_points (lat, lon, tsEpochMs) VALUES (45.5, -73.6, 1000)");
            // Version 1 below 8 makes the next open run the migrations.
            old.setVersion(1);
        }
        restart();
        open();
        List<String> names = tables(file);
        assertTrue(names.containsAll(List.of("track_points", "heat_cells", "user_events", "landmarks")));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT lat, accumulated FROM track_points", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(45.5, cursor.getDouble(0), 0.0);
            // The migration added accumulated, and the existing row reads 0 in it while keeping
            // its latitude.
            assertEquals(0, cursor.getInt(1));
        }
    }

    @Test
    public void settingsComeFromStorageWithDefaultsWhenNoneAreStored() {
        AppPreferences settings = app.getContainer().preferences;
        assertEquals(0.95F, (Float) settings.fogMaxOpacity.getValue(), 0.0F);
        assertEquals("adventurer", settings.playerCharacter.getValue());
        assertEquals(true, settings.loggingEnabled.getValue());

        prefs().edit().putFloat("fog_max_opacity", 0.6F).putString("player_character", "explorer")
                .putBoolean("logging_enabled", false).apply();
        restart();
        settings = app.getContainer().preferences;
        assertEquals(0.6F, (Float) settings.fogMaxOpacity.getValue(), 0.0F);
        assertEquals("explorer", settings.playerCharacter.getValue());
        assertEquals(false, settings.loggingEnabled.getValue());
    }

    @Test
    public void aFreshInstallIsNotOnboardedAndAnInstallWithSettingsIs() {
        assertEquals(false, app.getContainer().preferences.onboarded.getValue());
        // The default of true here shows that a fresh install stores onboarded=false explicitly
        // rather than leaving it absent.
        assertFalse(prefs().getBoolean("onboarded", true));

        // clear() removes the stored onboarded flag; any remaining setting marks an existing
        // install, so the restart treats it as onboarded.
        prefs().edit().clear().putBoolean("use_miles", true).apply();
        restart();
        assertEquals(true, app.getContainer().preferences.onboarded.getValue());
    }

    @Test
    public void theMapDownloadIsScheduledOnlyWithOnlineTerrain() throws Exception {
        List<WorkInfo.State> scheduled = states("map-cache-download-periodic");
        // With default settings, startup enqueues exactly one unfinished periodic download.
        assertEquals(1, scheduled.size());
        assertFalse(scheduled.get(0).isFinished());

        prefs().edit().putBoolean("online_terrain", false).apply();
        restart();
        // Turning online terrain off cancels that same work rather than removing it.
        assertEquals(List.of(WorkInfo.State.CANCELLED), states("map-cache-download-periodic"));
    }

    @Test
    public void nextcloudBackupIsScheduledOnlyWhenEnabledAndConfigured() throws Exception {
        assertTrue(states("nextcloud-backup-periodic").isEmpty());

        prefs().edit().putBoolean("nc_enabled", true).putString("nc_url", "http://127.0.0.1:1").apply();
        restart();
        // A URL alone is not a complete configuration, so nothing is scheduled.
        assertTrue(states("nextcloud-backup-periodic").isEmpty());

        prefs().edit().putString("nc_user", "me").putString("nc_pass", "secret").apply();
        restart();
        // With user and password added, the restart enqueues exactly one periodic backup.
        assertEquals(List.of(WorkInfo.State.ENQUEUED), states("nextcloud-backup-periodic"));
    }
}
