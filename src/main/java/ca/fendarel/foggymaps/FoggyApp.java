/*
 * Builds the single service container that the rest of the app reaches through getContainer, then
 * schedules background work from the stored settings. onCreate opens the database, wraps each DAO,
 * turns every stored preference into an observable state, and wires the network clients, disk and
 * memory caches, table-change feeds and locks into one SyncContext. It also starts two coroutines
 * in an app-wide scope. The container is published only after all of this, and the sync and
 * download scheduling at the end reads its settings through getContainer. That is why the
 * assignment must stay ahead of those calls.
 */
package ca.fendarel.foggymaps;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ca.fendarel.foggymaps.data.FoggyDatabase;
import ca.fendarel.foggymaps.sync.BackfillWorker;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AppPreferences;
import unnamed.AdminBoundaryCache;
import unnamed.AsyncLock;
import unnamed.BackfillDispatch;
import unnamed.BasemapClient;
import unnamed.Binding;
import unnamed.CachePolicy;
import unnamed.ChannelProvider;
import unnamed.Clock;
import unnamed.ContainerFunction;
import unnamed.ContainerRef;
import unnamed.ContainerSupplier;
import unnamed.Coroutines;
import unnamed.CursorUtil;
import unnamed.DatabaseBuilder;
import unnamed.BaseDatabase;
import unnamed.ContainerDefaults;
import unnamed.ContainerDispatcher;
import unnamed.DispatcherFunction;
import unnamed.DispatchFunction;
import unnamed.Factories;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlinx.coroutines.flow.Flow;
import unnamed.FlowSource;
import unnamed.FunctionRef;
import unnamed.HeatCellDao;
import unnamed.HttpRequest;
import unnamed.LandmarkDao;
import unnamed.LazyBufferedFeed;
import unnamed.LazyInitializer;
import unnamed.WorkerRunner;
import unnamed.LoginEvent;
import unnamed.MainDispatcher;
import unnamed.MutableStates;
import unnamed.PackCacheCleaner;
import unnamed.PackStore;
import unnamed.RateLimiter;
import unnamed.RefreshJob;
import unnamed.Registry;
import unnamed.ResultKt;
import unnamed.RoomFlows;
import unnamed.SchemaMigration;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Scopes;
import unnamed.ScreenReceiver;
import unnamed.SyncContext;
import unnamed.SyncScheduler;
import unnamed.TerrainRepository;
import unnamed.TrackFunction;
import unnamed.TrackPointDao;
import unnamed.Transition;
import unnamed.UserEventDao;
import unnamed.Workers;

/**
 * Application root. Builds the shared {@link SyncContext} on start and schedules
 * the periodic map cache download.
 */
public final class FoggyApp extends Application {
    /**
     * Holds null until the end of onCreate; callers must go through getContainer, which refuses to
     * return it unset.
     */
    private SyncContext container;
    public static final int $stable = 8;

    /**
     * Returns the container once onCreate has assigned it. Before that, the intrinsic throws
     * UninitializedPropertyAccessException naming "container", so the following throw null is
     * never reached and only satisfies Java's return-path check.
     */
    public final SyncContext getContainer() {
        SyncContext container = this.container;
        if (container != null) {
            return container;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        // Runs the framework's own setup before anything here touches the application context.
        super.onCreate();
        SyncContext c = new SyncContext();
        Context appContext = getApplicationContext();
        c.context = appContext;
        // The migrations are listed in ascending order, one per schema step from 1_2 up to 7_8.
        DatabaseBuilder dbBuilder = Factories.newDatabaseBuilder(appContext, FoggyDatabase.class, "foggy-maps.db");
        dbBuilder.addMigrations(new SchemaMigration[]{FoggyDatabase.MIGRATION_1_2, FoggyDatabase.MIGRATION_2_3, FoggyDatabase.MIGRATION_3_4, FoggyDatabase.MIGRATION_4_5, FoggyDatabase.MIGRATION_5_6, FoggyDatabase.MIGRATION_6_7, FoggyDatabase.MIGRATION_7_8});
        FoggyDatabase database = (FoggyDatabase) dbBuilder.build();
        c.database = database;
        HeatCellDao heatCellDao = database.heatCellDao();
        // Each DAO gets its own BackfillDispatch with the DAO as delegate; the heat-cell wrapper
        // is stored in two container fields, so both refer to the same object.
        BackfillDispatch heatCells = new BackfillDispatch();
        heatCells.delegate = heatCellDao;
        c.heatCellRepo = heatCells;
        c.heatCellReader = heatCells;
        TrackPointDao trackPointDao = database.trackPointDao();
        BackfillDispatch trackPoints = new BackfillDispatch();
        trackPoints.delegate = trackPointDao;
        c.trackPointRepo = trackPoints;
        UserEventDao userEventDao = database.userEventDao();
        BackfillDispatch userEvents = new BackfillDispatch();
        userEvents.delegate = userEventDao;
        c.userEventRepo = userEvents;
        // The event and landmark wrappers built here are later cast back to UserEventDao and
        // LandmarkDao to reach their databases, so their delegates must stay those DAO types.
        LandmarkDao landmarkDao = database.landmarkDao();
        BackfillDispatch landmarks = new BackfillDispatch();
        landmarks.delegate = landmarkDao;
        c.landmarkRepo = landmarks;

        // Screen on/off state, seeded from the power manager and updated by a receiver
        Transition tracker = new Transition(19, false);
        Context screenContext = appContext.getApplicationContext();
        PowerManager powerManager = screenContext.getSystemService(PowerManager.class);
        // If no PowerManager is available, the screen is assumed to be on. The one state object
        // goes into both tracker slots and is later handed to the provider source.
        ChannelProvider screenOn = MutableStates.of(powerManager != null ? powerManager.isInteractive() : true);
        tracker.first = screenOn;
        tracker.second = screenOn;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        // Registered on the application context, so the receiver keeps updating the shared state
        // for the life of the process.
        screenContext.registerReceiver(new ScreenReceiver(3, tracker), filter);
        c.screenState = tracker;

        AppPreferences p = new AppPreferences();
        SharedPreferences prefs = appContext.getApplicationContext().getSharedPreferences("foggy_settings", 0);
        p.prefs = prefs;
        // Each setting gets one state object stored in both its public and its mutable field.
        // Writes through the mutable field are therefore seen by every reader of the public one.
        p.onlineTerrain = p.mutableOnlineTerrain = MutableStates.of(prefs.getBoolean("online_terrain", true));
        p.allowMeteredDownloads = p.mutableAllowMeteredDownloads = MutableStates.of(prefs.getBoolean("allow_metered_downloads", false));
        p.fogMaxOpacity = p.mutableFogMaxOpacity = MutableStates.of(prefs.getFloat("fog_max_opacity", 0.95F));
        p.useMiles = p.mutableUseMiles = MutableStates.of(prefs.getBoolean("use_miles", false));
        String character = prefs.getString("player_character", null);
        // Null string results fall back to the same defaults used when a key is absent, for
        // example "adventurer" for the character.
        p.playerCharacter = p.mutablePlayerCharacter = MutableStates.of(character == null ? "adventurer" : character);
        String comparisonUnit = prefs.getString("comparison_unit", "");
        p.comparisonUnit = p.mutableComparisonUnit = MutableStates.of(comparisonUnit == null ? "" : comparisonUnit);
        String trackedBadge = prefs.getString("tracked_badge", "");
        p.trackedBadge = p.mutableTrackedBadge = MutableStates.of(trackedBadge == null ? "" : trackedBadge);
        p.celebratedLevel = p.mutableCelebratedLevel = MutableStates.of(prefs.getInt("celebrated_level", 0));
        MutableStates.of(prefs.getInt("stamp_redate_version", 0));
        p.loggingEnabled = p.mutableLoggingEnabled = MutableStates.of(prefs.getBoolean("logging_enabled", true));
        boolean ncEnabled = prefs.getBoolean("nc_enabled", false);
        String ncUrl = prefs.getString("nc_url", "");
        String url = ncUrl == null ? "" : ncUrl;
        String ncUser = prefs.getString("nc_user", "");
        String user = ncUser == null ? "" : ncUser;
        String ncPass = prefs.getString("nc_pass", "");
        String pass = ncPass == null ? "" : ncPass;
        String ncFolder = prefs.getString("nc_folder", "/Apps/foggyMaps");
        String folder = ncFolder == null ? "/Apps/foggyMaps" : ncFolder;
        // The remote sync login is assembled from five separate keys. The folder falls back to
        // "/Apps/foggyMaps" and the other strings fall back to "".
        p.nextcloudConfig = p.mutableNextcloudConfig = MutableStates.of(new LoginEvent(ncEnabled, url, user, pass, folder));
        String ncStatus = prefs.getString("nc_status", "");
        p.nextcloudStatus = p.mutableNextcloudStatus = MutableStates.of(ncStatus == null ? "" : ncStatus);
        // Existing installs (any stored setting) count as already onboarded
        Map<String, ?> all = prefs.getAll();
        // On a fresh install getAll is empty, so onboarded defaults to false. With any stored key,
        // for example use_miles, it defaults to true.
        boolean onboarded = prefs.getBoolean("onboarded", !all.isEmpty());
        // The derived value is written back only when the key is absent, so later-added settings
        // cannot change the outcome on the next launch; apply writes asynchronously.
        if (!prefs.contains("onboarded")) {
            prefs.edit().putBoolean("onboarded", onboarded).apply();
        }
        p.onboarded = p.mutableOnboarded = MutableStates.of(onboarded);
        String basemapUrl = prefs.getString("basemap_url", "");
        p.basemapUrl = p.mutableBasemapUrl = MutableStates.of(basemapUrl == null ? "" : basemapUrl);
        String overpassUrl = prefs.getString("overpass_url", "");
        p.overpassUrl = p.mutableOverpassUrl = MutableStates.of(overpassUrl != null ? overpassUrl : "");
        // Kept in a local because the same stored value seeds the rate limiter's cooldown below.
        ChannelProvider cooldownUntil = p.overpassCooldownUntil = MutableStates.of(prefs.getLong("overpass_cooldown_until", 0L));
        p.mapNoticeVisible = p.mutableMapNoticeVisible = MutableStates.of(prefs.getBoolean("map_notice_visible", true));
        p.blendedProviderRejected = p.mutableBlendedProviderRejected = MutableStates.of(prefs.getBoolean("blended_provider_rejected", false));
        p.landmarkRedateVersion = p.mutableLandmarkRedateVersion = MutableStates.of(prefs.getInt("landmark_redate_version", 0));
        c.preferences = p;

        ContainerFunction providerCallback = new ContainerFunction(0);
        providerCallback.container = c;
        FunctionRef setBlendedRejected = new FunctionRef(0, p, AppPreferences.class, "setBlendedRejected", "setBlendedRejected()V", 0, 0, 4);
        // The provider source shares the screen-on state with the tracker and gets a bound
        // reference to the preferences' setBlendedRejected method.
        FlowSource providerSource = new FlowSource(2);
        providerSource.screenOn = screenOn;
        providerSource.containerFunction = providerCallback;
        providerSource.onRejected = setBlendedRejected;
        providerSource.context = appContext.getApplicationContext();
        c.providerSource = providerSource;

        File packDir = new File(appContext.getFilesDir(), "packs");
        PackStore packStore = new PackStore();
        // mkdirs returns false when the directory already exists; the result is ignored, so
        // repeated launches reuse the same packs directory.
        packDir.mkdirs();
        packStore.dir = packDir;
        // The pack index is built lazily on first access, not during startup.
        packStore.index = LazyKt.lazy(new LazyInitializer(25));
        c.packStore = packStore;
        c.packJobCount = MutableStates.of(0);

        ContainerDispatcher dispatcher = new ContainerDispatcher(0);
        dispatcher.context = appContext.getApplicationContext();
        dispatcher.channels = LazyKt.lazy(new DispatcherFunction(6));
        DispatcherFunction dispatcherFunction = new DispatcherFunction(5);
        dispatcherFunction.dispatcher = dispatcher;
        // The worker runner wraps a function that holds the dispatcher, so the dispatcher and its
        // worker refer to each other.
        dispatcher.worker = new WorkerRunner(dispatcherFunction);
        c.dispatcher = dispatcher;

        // Both bindings get a reference and a function that point back at the container while it
        // is still being filled. Any use of those fields must therefore wait until onCreate
        // finishes.
        ContainerRef mainRef = new ContainerRef();
        mainRef.container = c;
        ContainerFunction mainFunction = new ContainerFunction(1);
        mainFunction.container = c;
        Binding mainBinding = new Binding(12);
        mainBinding.ref = mainRef;
        mainBinding.function = mainFunction;
        c.mainBinding = mainBinding;
        ContainerRef auxRef = new ContainerRef();
        auxRef.container = c;
        ContainerFunction auxFunction = new ContainerFunction(2);
        auxFunction.container = c;
        Binding auxBinding = new Binding(11);
        auxBinding.ref = auxRef;
        auxBinding.function = auxFunction;
        c.auxBinding = auxBinding;
        c.registry = new Registry(0);
        c.defaults = ContainerDefaults.INSTANCE;

        ContainerFunction networkCallback = new ContainerFunction(3);
        networkCallback.container = c;
        // Pairs the container callback with the system ConnectivityManager looked up by its
        // service name.
        Transition networkMonitor = new Transition(7, false);
        networkMonitor.first = networkCallback;
        networkMonitor.second = (ConnectivityManager) appContext.getApplicationContext().getSystemService("connectivity");
        c.networkMonitor = networkMonitor;

        // Overpass client, limited to 3 requests per day
        FunctionRef overpassEndpoint = new FunctionRef(0, c, SyncContext.class, "overpassEndpoint", "overpassEndpoint()Ljava/lang/String;", 0, 0, 5);
        ContainerSupplier limiterCallback = new ContainerSupplier(0);
        limiterCallback.container = c;
        RateLimiter limiter = new RateLimiter();
        // Three requests per 86,400,000 ms window, which is 24 hours.
        limiter.maxRequests = 3;
        limiter.windowMillis = 86400000L;
        limiter.clock = Clock.INSTANCE;
        limiter.onChange = limiterCallback;
        // This client, and so this limiter, is shared by the terrain repository and the place
        // cache, so their fetches count against the same three-per-day budget.
        Transition overpass = new Transition(12, false);
        overpass.first = overpassEndpoint;
        overpass.second = limiter;
        long cooldown = ((Number) cooldownUntil.getValue()).longValue();
        // The stored cooldown is written while holding the limiter's monitor, the same lock that
        // any synchronized member of RateLimiter uses.
        synchronized (limiter) {
            limiter.cooldownUntil = cooldown;
        }
        c.overpassClient = overpass;

        File cacheDir = appContext.getCacheDir();
        BackfillDispatch terrainDir = new BackfillDispatch();
        // Produces cacheDir/terrain/osm-overpass-v1. Being under the cache directory, the system
        // may clear it, and the directory is recreated on the next launch.
        File terrainFolder = new File(cacheDir, "terrain/".concat("osm-overpass-v1"));
        terrainFolder.mkdirs();
        terrainDir.delegate = terrainFolder;
        c.terrainCacheDir = terrainDir;
        // Terrain downloads are gated by the container's canFetchOverpass check, which is read
        // each time through the bound method reference.
        FunctionRef canFetchTerrain = new FunctionRef(0, c, SyncContext.class, "canFetchOverpass", "canFetchOverpass()Z", 0, 0, 7);
        TerrainRepository terrain = new TerrainRepository();
        terrain.cacheDir = terrainDir;
        terrain.client = overpass;
        terrain.canFetch = canFetchTerrain;
        terrain.memoryCache = new CachePolicy(16, 0.75F, true, 1);
        terrain.lock = new AsyncLock();
        c.terrainCache = terrain;

        File basemapCacheDir = c.context.getCacheDir();
        FunctionRef basemapEndpoint = new FunctionRef(0, c, SyncContext.class, "basemapEndpoint", "basemapEndpoint()Ljava/lang/String;", 0, 0, 1);
        BasemapClient basemapClient = new BasemapClient();
        basemapClient.endpoint = basemapEndpoint;
        // The HTTP client is created lazily, on the first basemap request.
        basemapClient.httpClient = LazyKt.lazy(new LazyInitializer(21));
        // Basemap fetches use the container's canFetch check, separate from the check that gates
        // terrain and place lookups.
        FunctionRef canFetchBasemap = new FunctionRef(0, c, SyncContext.class, "canFetch", "canFetch()Z", 0, 0, 2);
        HttpRequest basemap = new HttpRequest(0);
        basemap.client = basemapClient;
        basemap.canFetch = canFetchBasemap;
        basemap.headers = Clock.INSTANCE;
        File basemapDir = new File(basemapCacheDir, "basemap");
        basemapDir.mkdirs();
        basemap.cacheDir = basemapDir;
        basemap.memoryCache = new CachePolicy(32, 0.75F, true, 0);
        // The temp-file counter starts at zero for each process and is not restored from storage.
        basemap.counter = new AtomicLong(0L);
        c.basemapCache = basemap;

        File placesCacheDir = c.context.getCacheDir();
        File filesDir = c.context.getFilesDir();
        // Place lookups use the shared client and limiter and the same canFetchOverpass gate as
        // terrain.
        FunctionRef canFetchPlaces = new FunctionRef(0, c, SyncContext.class, "canFetchOverpass", "canFetchOverpass()Z", 0, 0, 3);
        // Place names live in places.json; the per-tile files of earlier versions (places/ and
        // cache/geocode) are folded into it on first use.
        AdminBoundaryCache places = new AdminBoundaryCache(overpass, canFetchPlaces, Clock.INSTANCE, new File(filesDir, "places.json"),
                new File(filesDir, "places"), new File(placesCacheDir, "geocode"));
        c.places = places;

        // Observes the user_events table and maps each change through the event mapper into a feed
        // built lazily by LazyBufferedFeed.
        BaseDatabase eventDb = ((UserEventDao) c.userEventRepo.delegate).database;
        String[] eventTables = {"user_events"};
        TrackFunction eventMapper = new TrackFunction(14);
        Flow eventFlow = RoomFlows.observe(eventDb, eventTables, eventMapper);
        LazyBufferedFeed eventFeed = new LazyBufferedFeed(2);
        eventFeed.source = eventFlow;
        c.eventFeed = eventFeed;
        BaseDatabase landmarkDb = ((LandmarkDao) c.landmarkRepo.delegate).database;
        String[] landmarkTables = {"landmarks"};
        DispatchFunction landmarkMapper = new DispatchFunction(28);
        Flow landmarkFlow = RoomFlows.observe(landmarkDb, landmarkTables, landmarkMapper);
        LazyBufferedFeed landmarkFeed = new LazyBufferedFeed(0);
        landmarkFeed.source = landmarkFlow;
        c.landmarkFeed = landmarkFeed;
        // A second, independent flow over the same user_events table, so each event change
        // triggers both the event feed and the stats feed.
        BaseDatabase statsDb = ((UserEventDao) c.userEventRepo.delegate).database;
        String[] statsTables = {"user_events"};
        TrackFunction statsMapper = new TrackFunction(14);
        Flow statsFlow = RoomFlows.observe(statsDb, statsTables, statsMapper);
        LazyBufferedFeed statsFeed = new LazyBufferedFeed(1);
        statsFeed.source = statsFlow;
        c.eventStatsFeed = statsFeed;

        c.cacheLock = new AsyncLock();
        c.syncLock = new AsyncLock();
        c.pendingJobs = new LinkedHashMap<>();
        c.jobResults = new LinkedHashMap<>();
        c.transitionTracker = new Transition(8);
        c.selectedRegion = MutableStates.of(null);
        c.lastSyncTime = MutableStates.of(0L);
        c.syncing = MutableStates.of(Boolean.FALSE);
        c.activeTrip = MutableStates.of(null);
        c.lastError = MutableStates.of(null);
        c.pendingImport = MutableStates.of(null);
        c.exportLock = new AsyncLock();
        // The supervisor job keeps a failure in one launched child from cancelling the scope or
        // the other child, and work runs on the main dispatcher.
        CoroutineScope scope = Scopes.create(CursorUtil.plus(Factories.newSupervisorJob(), MainDispatcher.INSTANCE));
        c.scope = scope;
        c.importLock = new AsyncLock();
        c.backupLock = new AsyncLock();
        // Both jobs start during onCreate and run in this app-wide scope, which nothing here
        // cancels.
        Coroutines.launch(scope, null, null, new RefreshJob(c, null), 3);
        Coroutines.launch(scope, null, null, new PackCacheCleaner(c, null, 0), 3);

        Object versionName;
        // Any failure while reading package info, including an unknown package name, is captured
        // as a Failure value instead of propagating.
        try {
            versionName = c.context.getPackageManager().getPackageInfo(c.context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            versionName = ResultKt.createFailure(e);
        }
        // A failure or a null version name both end up as "0".
        String version = (String) (versionName instanceof Failure ? null : versionName);
        c.versionName = version == null ? "0" : version;
        c.exportUri = MutableStates.of(null);
        c.exportDir = new File(c.context.getCacheDir(), "export");
        ContainerFunction exporterFunction = new ContainerFunction(4);
        exporterFunction.container = c;
        c.exporter = new WorkerRunner(exporterFunction);
        // Must stay after every field assignment and before the getContainer calls below, which
        // would throw without it.
        this.container = c;

        LoginEvent nextcloud = (LoginEvent) getContainer().preferences.nextcloudConfig.getValue();
        boolean syncEnabled = false;
        // Sync counts as enabled only when the stored flag is set and the login reports itself
        // configured.
        if (nextcloud.enabled && nextcloud.isConfigured()) {
            syncEnabled = true;
        }
        // Boot enablement is written on every launch, so turning sync off is applied at the next
        // start as well.
        SyncScheduler.setBootEnabled(this, syncEnabled);
        if (syncEnabled) {
            SyncScheduler.start(this);
        }

        boolean online = (Boolean) getContainer().preferences.onlineTerrain.getValue();
        boolean metered = (Boolean) getContainer().preferences.allowMeteredDownloads.getValue();
        WorkManager wm = WorkManager.getInstance(this);
        if (!online) {
            // With online terrain off, any scheduled periodic download under this unique name is
            // cancelled.
            wm.cancelUniqueWork("map-cache-download-periodic");
        } else {
            // One download every 24 hours. Its network constraints depend on whether metered
            // connections are allowed.
            PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(BackfillWorker.class, 24L, TimeUnit.HOURS);
            Constraints constraints = Workers.constraintsFor(metered);
            requestBuilder.setConstraints(constraints);
            PeriodicWorkRequest request = requestBuilder.build();
            // UPDATE makes an existing request with this name take the new spec, including changed
            // constraints, instead of enqueuing a duplicate.
            wm.enqueueUniquePeriodicWork("map-cache-download-periodic", ExistingPeriodicWorkPolicy.UPDATE, request);
        }

        if (online) {
            // When online terrain is on, Workers.scheduleBackfill also runs on each launch, with
            // the same metered setting as the periodic request.
            Workers.scheduleBackfill(this, metered);
        }
    }
}
