/*
 * Concrete database with four DAOs. Each DAO accessor casts the value of a WorkerRunner built
 * around a DaoProvider that points back at this database. The invalidation tracker covers the four
 * tables. No auto-migrations, auto-migration specs or DAO type converters are declared.
 */
package ca.fendarel.foggymaps.data;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.DaoProvider;
import unnamed.HeatCellDao;
import unnamed.LandmarkDao;
import unnamed.OpenHelperDelegate;
import unnamed.ProtoBufferWrapper;
import unnamed.Producer;
import unnamed.TrackPointDao;
import unnamed.UserEventDao;
import unnamed.WorkerRunner;

public final class FoggyDatabase_Impl extends FoggyDatabase {
    /**
     * Each DaoProvider gets its own number (0 heat cells, 1 track points, 2 user events, 3
     * landmarks) and is published after a store-store fence. Each accessor below reads the
     * matching runner and casts its value, so pairing a number with the wrong field would make
     * that cast fail.
     */
    public FoggyDatabase_Impl() {
        DaoProvider daoProvider = new DaoProvider(0);
        daoProvider.database = this;
        VarHandle.storeStoreFence();
        this.heatCellDaoLazy = new WorkerRunner(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(1);
        daoProvider2.database = this;
        VarHandle.storeStoreFence();
        this.trackPointDaoLazy = new WorkerRunner(daoProvider2);
        DaoProvider daoProvider3 = new DaoProvider(2);
        daoProvider3.database = this;
        VarHandle.storeStoreFence();
        this.userEventDaoLazy = new WorkerRunner(daoProvider3);
        DaoProvider daoProvider4 = new DaoProvider(3);
        daoProvider4.database = this;
        VarHandle.storeStoreFence();
        this.landmarkDaoLazy = new WorkerRunner(daoProvider4);
    }

    public final WorkerRunner heatCellDaoLazy;
    public final WorkerRunner trackPointDaoLazy;
    public final WorkerRunner userEventDaoLazy;
    public final WorkerRunner landmarkDaoLazy;

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Producer createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Four table names are tracked; both maps stay empty, so there are no shadow tables and no
        // view tables.
        return new Producer(this, shadowTablesMap, viewTables, "track_points", "heat_cells", "user_events", "landmarks");
    }

    @Override
    public final ProtoBufferWrapper createOpenHelper() {
        return new OpenHelperDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        // Every DAO class maps to the same shared empty list, so none of them lists a required
        // type converter.
        LinkedHashMap converters = new LinkedHashMap();

        KClass heatClass = Reflection.getOrCreateKotlinClass(HeatCellDao.class);
        EmptyList types = EmptyList.INSTANCE;
        converters.put(heatClass, types);

        KClass trackClass = Reflection.getOrCreateKotlinClass(TrackPointDao.class);
        converters.put(trackClass, types);

        KClass userClass = Reflection.getOrCreateKotlinClass(UserEventDao.class);
        converters.put(userClass, types);

        KClass landmarkClass = Reflection.getOrCreateKotlinClass(LandmarkDao.class);
        converters.put(landmarkClass, types);

        return converters;
    }


    @Override
    public final TrackPointDao trackPointDao() {
        // The cast relies on the runner's value being the DAO produced by provider number 1.
        return (TrackPointDao) this.trackPointDaoLazy.getValue();
    }


    @Override
    public final LandmarkDao landmarkDao() {
        return (LandmarkDao) this.landmarkDaoLazy.getValue();
    }


    @Override
    public final HeatCellDao heatCellDao() {
        return (HeatCellDao) this.heatCellDaoLazy.getValue();
    }


    @Override
    public final UserEventDao userEventDao() {
        return (UserEventDao) this.userEventDaoLazy.getValue();
    }
}
