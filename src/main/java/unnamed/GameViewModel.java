package unnamed;

import android.app.Application;
import kotlin.coroutines.Continuation;
import ca.fendarel.foggymaps.location.LocationLoggingService;
import android.net.Uri;
import android.content.Intent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the app container's flows as state holders tied to this view model's scope. Each holder
 * gets an initial value, so readers have data before the first emission.
 */
public final class GameViewModel extends f9 {
  public final SyncContext appContainer;
  public final StateFlow pointsState;
  public final StateFlow streakState;
  public final StateFlow languagesState;
  public final StateFlow themeState;
  public final StateFlow heatCells;
  public final StateFlow cellStates;
  public final StateFlow levelsState;
  public final StateFlow progressState;
  public final StateFlow celebratedState;
  public final StateFlow statsState;

  public GameViewModel(Application application) {
    super();
    this.b = application;
    this.appContainer = Coroutines.getContainer(application);
    // Starts two background jobs at construction, one for kind 0 and one for kind 1.
    Coroutines.launch(io2.a(this), null, null,
        new CacheClearContinuation(this, null, 0), 3);
    Coroutines.launch(io2.a(this), null, null,
        new CacheClearContinuation(this, null, 1), 3);
    ChannelProvider pointsFlow = this.appContainer.loggingRunning;
    final Flow heatFlow =
        j61.F(((HeatCellDao) this.appContainer.heatCellRepo.delegate).database,
            new String[] {"heat_cells"}, new DispatchFunction(15));
    ChannelProvider levelsFlow = this.appContainer.lastLocation;
    ChannelProvider celebratedFlow = this.appContainer.preferences.celebratedLevel;
    FlowMapper heatMapper = new FlowMapper(5, null);
    Flow[] heatSources = {pointsFlow, heatFlow, levelsFlow, celebratedFlow};
    ua0 heatCombined = new ua0(4);
    heatCombined.f = heatSources;
    heatCombined.g = heatMapper;
    // Orders the field writes above before any later stores, so the combined flow is fully set up
    // before it is handed on.
    VarHandle.storeStoreFence();
    this.heatCells = cp0.f0(heatCombined, io2.a(this), i52.a(2),
        new HeatState(false, 0.0, false, 0L));
    this.pointsState =
        cp0.f0(this.appContainer.eventFeed, io2.a(this), i52.a(2), u60.e);
    this.streakState =
        cp0.f0(this.appContainer.landmarkFeed, io2.a(this), i52.a(2), u60.e);
    ua0 basemapFlow = new ua0(5);
    basemapFlow.f = this.appContainer.packJobCount;
    basemapFlow.g = this;
    VarHandle.storeStoreFence();
    CoroutineScope languagesScope = io2.a(this);
    SharingStarted languagesStarted = i52.a(2);
    ArrayList landmarksList = this.appContainer.packStore.getAll();
    // The map's capacity is never below 16.
    int v = z51.K(gp.q0(landmarksList, 10));
    int v1 = v < 16 ? 16 : v;
    // Initial value: the entries keyed by their id.
    Map languagesMapInitial = new LinkedHashMap(v1);
    int size = landmarksList.size();
    int index = 0;
    while (index < size) {
      Object item = landmarksList.get(index);
      index++;
      // LinkedHashMap keeps the list order. A duplicate id keeps its first position but takes the
      // value of the last entry with that id.
      languagesMapInitial.put(((Landmark) item).id, item);
    }
    this.languagesState =
        cp0.f0(basemapFlow, languagesScope, languagesStarted, languagesMapInitial);
    this.themeState =
        cp0.f0(this.appContainer.themeFlow, io2.a(this), i52.a(2), u60.e);
    SyncContext container = this.appContainer;
    ChannelProvider cellLevels = container.lastLocation;
    Flow cellTheme = container.themeFlow;
    ChannelProvider cellLanguage = container.packJobCount;
    NearbyItemsFilter cellFilter = new NearbyItemsFilter(this, null);
    Flow[] cellSources = {cellLevels, cellTheme, cellLanguage};
    ua0 cellsCombined = new ua0(3);
    cellsCombined.f = cellSources;
    cellsCombined.g = cellFilter;
    VarHandle.storeStoreFence();
    this.cellStates =
        cp0.f0(cellsCombined, io2.a(this), i52.a(2), u60.e);
    ViewModelFlow levelsMapped = new ViewModelFlow(0);
    levelsMapped.f = this.appContainer.packJobCount;
    levelsMapped.g = this;
    VarHandle.storeStoreFence();
    this.levelsState =
        cp0.f0(levelsMapped, io2.a(this), i52.a(2),
            this.appContainer.packStore.getLevels());
    SyncContext progressContainer = this.appContainer;
    Flow progressTheme = progressContainer.themeFlow;
    ChannelProvider progressLanguage = progressContainer.packJobCount;
    BadgeProgressCollector progressItems = new BadgeProgressCollector(this, null);
    db0 progressFlow = new db0(0);
    progressFlow.g = progressTheme;
    progressFlow.f = progressLanguage;
    progressFlow.h = progressItems;
    VarHandle.storeStoreFence();
    this.progressState = cp0.f0(progressFlow,
        io2.a(this), i52.a(2), u60.e);
    ViewModelFlow celebratedMapped = new ViewModelFlow(1);
    celebratedMapped.f = this.appContainer.packJobCount;
    celebratedMapped.g = this;
    VarHandle.storeStoreFence();
    this.celebratedState =
        cp0.f0(celebratedMapped, io2.a(this), i52.a(2),
            this.appContainer.celebration());
    PreferenceFlow statsFlow = new PreferenceFlow(0);
    statsFlow.f = this.appContainer.eventStatsFeed;
    VarHandle.storeStoreFence();
    CoroutineScope statsScope = io2.a(this);
    SharingStarted statsStarted = i52.a(2);
    this.statsState = cp0.f0(statsFlow, statsScope,
        statsStarted, ModelDefaults.DEFAULT);
  }

  public void setCelebratedLevel(int level) {
    AppPreferences i = this.appContainer.preferences;
    ChannelProvider p = i.celebratedLevel;
    Integer num = Integer.valueOf(level);
    // Updates the in-memory value first, then persists it. apply() writes asynchronously, so
    // observers can see the new level before it reaches disk.
    p.update(null, num);
    i.prefs.edit().putInt("celebrated_level", level).apply();
  }

  public void setLanguageTag(String tag) {
    SyncContext c = this.appContainer;
    String basemapUrl = ba2.q0(tag).toString();
    AppPreferences i = c.preferences;
    // Returns early when the URL derived from the tag matches the stored one. An unchanged tag
    // then writes no preferences and starts no sync.
    if (dp0.k(basemapUrl, i.basemapUrl.getValue()))
      return;
    i.setBasemapUrl(tag);
    Coroutines.launch(c.scope, null, null, new SyncContinuation(c, null, 0), 3);
  }

  public void setThemeName(String tag) {
    SyncContext c = this.appContainer;
    String overpassUrl = ba2.q0(tag).toString();
    AppPreferences i = c.preferences;
    // Returns early for an unchanged value, so no preference write or cleanup job happens.
    if (dp0.k(overpassUrl, i.overpassUrl.getValue()))
      return;
    i.setOverpassUrl(tag);
    Coroutines.launch(c.scope, null, null, new PackCacheCleaner(c, null, 3), 3);
  }

  public void saveAndRefreshWidget(LoginEvent config) {
    this.appContainer.preferences.setNextcloudConfig(config);
    Application application = this.b;
    // Sync is enabled only when the config is both enabled and complete. Otherwise it is disabled
    // and nothing is scheduled.
    boolean ready = config.enabled && config.isConfigured();
    SyncScheduler.setBootEnabled(application, ready);
    if (ready)
      SyncScheduler.start(application);
  }

  /** The tracking switch: TrackingState of AppPreferences.loggingEnabled. */
  public final StateFlow d = new DerivedStateFlow(() -> Coroutines.getContainer(b).preferences.loggingEnabled,
      enabled -> new TrackingState((Boolean) enabled));

  /** The installed packs (PackDefinition), read again whenever packJobCount moves. */
  public final StateFlow l = new DerivedStateFlow(() -> Coroutines.getContainer(b).packJobCount,
      revision -> Coroutines.getContainer(b).packStore.list());

  /** The tracking switch: stores the wish and starts or stops the logging service. */
  public void setTracking(boolean on) {
    appContainer.preferences.setLoggingEnabled(on);
    Intent intent = new Intent(b, LocationLoggingService.class);
    if (on) {
      b.startForegroundService(intent);
    } else {
      b.startService(intent.setAction("ca.fendarel.foggymaps.action.STOP_LOGGING"));
    }
  }

  /** Installs the packs of the Nextcloud folder (SyncContext.syncPacks), on the container's scope. */
  public void syncPacks() {
    Coroutines.launch(appContainer.scope, null, null, (scope, continuation) -> appContainer.syncPacks((Continuation) continuation), 3);
  }

  public void exportGpx(Uri uri) {
    Coroutines.launch(ViewModelScopes.scopeOf(this), null, null,
        new FileTransferTask(this, "GPX", uri, new FileContentAction(this, null, 1), null, 8), 3);
  }

  public void exportArchive(Uri uri) {
    Coroutines.launch(ViewModelScopes.scopeOf(this), null, null,
        new FileTransferTask(this, "backup", uri, new FileContentAction(this, null, 0), null, 8), 3);
  }

  /** Rebuilds the fog from the track points (SyncContext.recomputeFog), on the container's scope. */
  public void recompute() {
    Coroutines.launch(appContainer.scope, null, null, (scope, continuation) -> appContainer.recomputeFog((Continuation) continuation), 3);
  }

  public void removePack(PackDefinition pack) {
    appContainer.removePack(pack.name);
  }
}
