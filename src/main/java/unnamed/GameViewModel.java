/*
 * View model that exposes data from the shared SyncContext as StateFlow fields and passes user
 * actions on to that container. The constructor launches two CacheClearContinuation jobs. It then
 * builds each state by passing a source flow, the scope from ViewModelKt.a,
 * WhileSubscribedSharingStarted.a(2) and an initial value to FlowAndModifierShortcuts.f0. Several
 * sources are holder objects whose fields are filled and then fenced before use. Setters write
 * preferences and launch container work on the container's scope, while the two exports run on the
 * scope from ViewModelScopes.scopeOf.
 */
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

public final class GameViewModel extends AndroidViewModel {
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
    // The d and l field initializers run before this assignment; their lambdas read b only when
    // they are invoked.
    this.b = application;
    this.appContainer = Coroutines.getContainer(application);
    // Both CacheClearContinuation jobs, kinds 0 and 1, start before any state field is built.
    Coroutines.launch(ViewModelKt.a(this), null, null,
        new CacheClearContinuation(this, null, 0), 3);
    Coroutines.launch(ViewModelKt.a(this), null, null,
        new CacheClearContinuation(this, null, 1), 3);
    ChannelProvider pointsFlow = this.appContainer.loggingRunning;
    final Flow heatFlow =
        PaddingAndMiscStatics.createFlow(((HeatCellDao) this.appContainer.heatCellRepo.delegate).database,
            new String[] {"heat_cells"}, new DispatchFunction(15));
    ChannelProvider levelsFlow = this.appContainer.lastLocation;
    ChannelProvider celebratedFlow = this.appContainer.preferences.celebratedLevel;
    FlowMapper heatMapper = new FlowMapper(5, null);
    // The order of heatSources is logging state, the heat_cells table flow, last location and
    // celebrated level; the holder gets them as f and heatMapper as g.
    Flow[] heatSources = {pointsFlow, heatFlow, levelsFlow, celebratedFlow};
    GameViewModelDerivedFlow heatCombined = new GameViewModelDerivedFlow(4);
    heatCombined.f = heatSources;
    heatCombined.g = heatMapper;
    // The store-store fence keeps the writes to f and g ordered before any later store that
    // publishes the holder, so a reader never sees it half filled.
    VarHandle.storeStoreFence();
    // HeatState(false, 0.0, false, 0L) is the initial value given for the heat cells state.
    this.heatCells = FlowAndModifierShortcuts.f0(heatCombined, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2),
        new HeatState(false, 0.0, false, 0L));
    this.pointsState =
        FlowAndModifierShortcuts.f0(this.appContainer.eventFeed, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2), EmptyListConstant.e);
    this.streakState =
        FlowAndModifierShortcuts.f0(this.appContainer.landmarkFeed, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2), EmptyListConstant.e);
    // languagesState comes from packJobCount, with this view model stored as g.
    GameViewModelDerivedFlow basemapFlow = new GameViewModelDerivedFlow(5);
    basemapFlow.f = this.appContainer.packJobCount;
    basemapFlow.g = this;
    VarHandle.storeStoreFence();
    CoroutineScope languagesScope = ViewModelKt.a(this);
    SharingStarted languagesStarted = WhileSubscribedSharingStarted.a(2);
    // The initial map is built once from packStore.getAll() at construction, so it holds the store
    // contents of that moment.
    ArrayList landmarksList = this.appContainer.packStore.getAll();
    int v = HashMapCapacity.K(CollectionSizeHelpers.q0(landmarksList, 10));
    // The capacity comes from K and is never below 16.
    int v1 = v < 16 ? 16 : v;
    // Initial value: the entries keyed by their id.
    Map languagesMapInitial = new LinkedHashMap(v1);
    int size = landmarksList.size();
    int index = 0;
    while (index < size) {
      Object item = landmarksList.get(index);
      index++;
      // When two entries share an id, the later value replaces the earlier one, which keeps its
      // first insertion position.
      languagesMapInitial.put(((Landmark) item).id, item);
    }
    this.languagesState =
        FlowAndModifierShortcuts.f0(basemapFlow, languagesScope, languagesStarted, languagesMapInitial);
    this.themeState =
        FlowAndModifierShortcuts.f0(this.appContainer.themeFlow, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2), EmptyListConstant.e);
    SyncContext container = this.appContainer;
    ChannelProvider cellLevels = container.lastLocation;
    Flow cellTheme = container.themeFlow;
    ChannelProvider cellLanguage = container.packJobCount;
    NearbyItemsFilter cellFilter = new NearbyItemsFilter(this, null);
    // Cell states combine last location, theme and packJobCount in that order, with cellFilter as
    // g.
    Flow[] cellSources = {cellLevels, cellTheme, cellLanguage};
    GameViewModelDerivedFlow cellsCombined = new GameViewModelDerivedFlow(3);
    cellsCombined.f = cellSources;
    cellsCombined.g = cellFilter;
    VarHandle.storeStoreFence();
    this.cellStates =
        FlowAndModifierShortcuts.f0(cellsCombined, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2), EmptyListConstant.e);
    ViewModelFlow levelsMapped = new ViewModelFlow(0);
    levelsMapped.f = this.appContainer.packJobCount;
    levelsMapped.g = this;
    VarHandle.storeStoreFence();
    this.levelsState =
        FlowAndModifierShortcuts.f0(levelsMapped, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2),
            this.appContainer.packStore.getLevels());
    SyncContext progressContainer = this.appContainer;
    Flow progressTheme = progressContainer.themeFlow;
    ChannelProvider progressLanguage = progressContainer.packJobCount;
    BadgeProgressCollector progressItems = new BadgeProgressCollector(this, null);
    // The pair holder keeps packJobCount in f, the theme flow in g and the BadgeProgressCollector
    // in h.
    CombineFlowPair progressFlow = new CombineFlowPair(0);
    progressFlow.g = progressTheme;
    progressFlow.f = progressLanguage;
    progressFlow.h = progressItems;
    VarHandle.storeStoreFence();
    this.progressState = FlowAndModifierShortcuts.f0(progressFlow,
        ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2), EmptyListConstant.e);
    ViewModelFlow celebratedMapped = new ViewModelFlow(1);
    celebratedMapped.f = this.appContainer.packJobCount;
    celebratedMapped.g = this;
    VarHandle.storeStoreFence();
    this.celebratedState =
        FlowAndModifierShortcuts.f0(celebratedMapped, ViewModelKt.a(this), WhileSubscribedSharingStarted.a(2),
            this.appContainer.celebration());
    // The stats state wraps eventStatsFeed in PreferenceFlow(0) and starts from
    // ModelDefaults.DEFAULT.
    PreferenceFlow statsFlow = new PreferenceFlow(0);
    statsFlow.f = this.appContainer.eventStatsFeed;
    VarHandle.storeStoreFence();
    CoroutineScope statsScope = ViewModelKt.a(this);
    SharingStarted statsStarted = WhileSubscribedSharingStarted.a(2);
    this.statsState = FlowAndModifierShortcuts.f0(statsFlow, statsScope,
        statsStarted, ModelDefaults.DEFAULT);
  }

  public void setCelebratedLevel(int level) {
    AppPreferences i = this.appContainer.preferences;
    ChannelProvider p = i.celebratedLevel;
    Integer num = Integer.valueOf(level);
    // The in-memory channel is updated before the preference write. SharedPreferences.apply writes
    // to disk asynchronously, so observers of celebratedLevel see the new value right away.
    p.update(null, num);
    i.prefs.edit().putInt("celebrated_level", level).apply();
  }

  public void setLanguageTag(String tag) {
    SyncContext c = this.appContainer;
    String basemapUrl = StringTrimBlankShortcuts.q0(tag).toString();
    AppPreferences i = c.preferences;
    // basemapUrl is compared after passing the tag through q0; when k returns true, nothing is
    // stored and no sync is launched.
    if (ColorAndEqualsShortcuts.k(basemapUrl, i.basemapUrl.getValue()))
      return;
    i.setBasemapUrl(tag);
    // The SyncContinuation runs on the container's scope, not the view model's.
    Coroutines.launch(c.scope, null, null, new SyncContinuation(c, null, 0), 3);
  }

  public void setThemeName(String tag) {
    SyncContext c = this.appContainer;
    String overpassUrl = StringTrimBlankShortcuts.q0(tag).toString();
    AppPreferences i = c.preferences;
    // Same pattern as setLanguageTag, but it changes overpassUrl and launches PackCacheCleaner
    // kind 3 on the container's scope.
    if (ColorAndEqualsShortcuts.k(overpassUrl, i.overpassUrl.getValue()))
      return;
    i.setOverpassUrl(tag);
    Coroutines.launch(c.scope, null, null, new PackCacheCleaner(c, null, 3), 3);
  }

  public void saveAndRefreshWidget(LoginEvent config) {
    this.appContainer.preferences.setNextcloudConfig(config);
    Application application = this.b;
    // ready requires both the enabled flag and isConfigured(). When it is false, this only turns
    // off the boot setting and nothing is stopped here.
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
    // The same intent to LocationLoggingService is used to start and, with an action added, to
    // stop.
    Intent intent = new Intent(b, LocationLoggingService.class);
    if (on) {
      // Android expects a service started with startForegroundService to call startForeground soon
      // after it starts.
      b.startForegroundService(intent);
    } else {
      // Stopping goes through startService with the STOP_LOGGING action, so the running service
      // gets the request as a command rather than being halted by stopService.
      b.startService(intent.setAction("ca.fendarel.foggymaps.action.STOP_LOGGING"));
    }
  }

  /** Installs the packs of the Nextcloud folder (SyncContext.syncPacks), on the container's scope. */
  public void syncPacks() {
    // The lambda ignores the scope argument and passes the launched coroutine's continuation to
    // syncPacks.
    Coroutines.launch(appContainer.scope, null, null, (scope, continuation) -> appContainer.syncPacks((Continuation) continuation), 3);
  }

  public void exportGpx(Uri uri) {
    // Both exports build a FileTransferTask with a label, the target uri and a FileContentAction:
    // kind 1 for GPX and kind 0 for the backup archive.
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
    // Only the pack's name reaches the container.
    appContainer.removePack(pack.name);
  }
}
