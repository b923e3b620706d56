/*
 * Declares the database's four DAO accessors and a chain of schema migrations, each going up one
 * version, covering versions 1 through 8.
 */
package ca.fendarel.foggymaps.data;

import unnamed.BaseDatabase;
import unnamed.HeatCellDao;
import unnamed.LandmarkDao;
import unnamed.SchemaMigration;
import unnamed.TrackPointDao;
import unnamed.UserEventDao;

public abstract class FoggyDatabase extends BaseDatabase {
    public abstract TrackPointDao trackPointDao();
    public abstract LandmarkDao landmarkDao();
    public abstract HeatCellDao heatCellDao();
    public abstract UserEventDao userEventDao();

    /**
     * The first two arguments are the from and to versions, which always differ by one; the third
     * differs for each step, running 10 to 16.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 10);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 11);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 12);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 13);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 14);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 15);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 16);
}
