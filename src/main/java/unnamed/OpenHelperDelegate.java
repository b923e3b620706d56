package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The open delegate of FoggyDatabase: schema version 8. The defaults are those the migrations
 * gave the columns they added, so a new file and a migrated one have the same schema.
 */
public final class OpenHelperDelegate extends ProtoBufferWrapper {
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `track_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `tsEpochMs` INTEGER NOT NULL, `accuracyM` REAL, `source` TEXT NOT NULL DEFAULT 'gps', `accumulated` INTEGER NOT NULL DEFAULT 0, `terrain` TEXT)",
        // Points are read by time range and in time order.
        "CREATE INDEX IF NOT EXISTS `index_track_points_tsEpochMs` ON `track_points` (`tsEpochMs`)",
        "CREATE TABLE IF NOT EXISTS `heat_cells` (`x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `count` INTEGER NOT NULL, `firstSeen` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `source` TEXT NOT NULL DEFAULT 'gps', PRIMARY KEY(`x`, `y`))",
        "CREATE TABLE IF NOT EXISTS `user_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tsEpochMs` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `note` TEXT, `source` TEXT NOT NULL DEFAULT 'live')",
        "CREATE TABLE IF NOT EXISTS `landmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `tsEpochMs` INTEGER NOT NULL, `kind` TEXT NOT NULL, `photo` TEXT NOT NULL, `caption` TEXT)",
    };

    public final BaseDatabase database;

    public OpenHelperDelegate(BaseDatabase database) {
        super(8, identityOf(SCHEMA));
        this.database = database;
    }

    @Override
    public void createAllTables(Database db) {
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onOpen(Database db) {
        database.getInvalidationTracker().install(db);
    }

    // Like Room's identity hash, it changes whenever the schema does.
    private static String identityOf(String[] schema) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.join(";", schema).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
