package unnamed;

/**
 * One step of the database's schema history (Room's Migration), from startVersion to endVersion;
 * kind picks the step. Each step adds what that version brought, so that version 1 migrated
 * through all of them ends in the schema that OpenHelperDelegate creates for version 8.
 */
public final class SchemaMigration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    /** Runs inside the upgrade's transaction, so a failing step leaves the old version intact. */
    public void migrate(Database db) {
        switch (kind) {
            case 10:
                // 1 to 2: imported history came in, so each point records where it came from;
                // the points logged before were all GPS fixes.
                db.execSQL("ALTER TABLE `track_points` ADD COLUMN `source` TEXT NOT NULL DEFAULT 'gps'");
                return;
            case 11:
                // 2 to 3: the fog is kept as heat cells. Points already logged start unaccumulated,
                // so the accumulator folds them into the new table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `heat_cells` (`x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `count` INTEGER NOT NULL, `firstSeen` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, PRIMARY KEY(`x`, `y`))");
                db.execSQL("ALTER TABLE `track_points` ADD COLUMN `accumulated` INTEGER NOT NULL DEFAULT 0");
                return;
            case 12:
                // 3 to 4: badges record their "first_<type>" events.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tsEpochMs` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `note` TEXT)");
                return;
            case 13:
                // 4 to 5: the user's own landmarks, each with its photo file.
                db.execSQL("CREATE TABLE IF NOT EXISTS `landmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `tsEpochMs` INTEGER NOT NULL, `kind` TEXT NOT NULL, `photo` TEXT NOT NULL)");
                return;
            case 14:
                // 5 to 6: terrain from Overpass; null until the terrain backfill has classified the
                // point.
                db.execSQL("ALTER TABLE `track_points` ADD COLUMN `terrain` TEXT");
                return;
            case 15:
                // 6 to 7: heat cells and events record their source too, so restored or imported
                // rows are told apart from those made live.
                db.execSQL("ALTER TABLE `heat_cells` ADD COLUMN `source` TEXT NOT NULL DEFAULT 'gps'");
                db.execSQL("ALTER TABLE `user_events` ADD COLUMN `source` TEXT NOT NULL DEFAULT 'live'");
                return;
            case 16:
                // 7 to 8: landmarks get an optional caption.
                db.execSQL("ALTER TABLE `landmarks` ADD COLUMN `caption` TEXT");
                return;
            default:
                throw new IllegalStateException("Unknown migration kind " + kind);
        }
    }
}
