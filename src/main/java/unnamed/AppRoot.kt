package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainActivity's root content: the map screen (MapView) over GameViewModel's state, the button that
 * opens the settings sheet (BoxWithConstraintsStatics.SettingsSheet, as ComposeLambda kind 4 shows it), the stats (a tap on the own
 * position), the level-up card and, until onboarding is done, the onboarding permission button
 * (AppSetupAction kind 0).
 */
object PermissionChecker {
    @JvmField
    val content: ComposableContent = ComposableLambdaImpl(0x6f67_726f, { composer: Any?, changed: Any? -> AppRoot(composer as ComposerImpl, changed as Int) })
}

@Suppress("UNCHECKED_CAST")
fun AppRoot(composer: ComposerImpl, changed: Int) {
    val context = composer.consume(AndroidCompositionLocals.b) as Context
    val model = composer.remember(null) { GameViewModel(context.applicationContext as Application) } as GameViewModel
    val container = model.appContainer
    val prefs = container.preferences
    val scope = AppComposeKt.B(composer)

    // The view model's lists are turned into the map's values once per emission, so the map sees
    // the same objects until something changes.
    val byId = SnapshotStateKt.i(model.languagesState, composer).value as Map<String, Landmark>
    val stamps = SnapshotStateKt.i(model.themeState, composer).value as List<CollectedStamp>
    val visits = composer.remember(listOf(byId, stamps)) {
        stamps.mapNotNull { byId[it.key] }.distinct().map { Visit(it) }
    } as List<Visit>
    val rows = SnapshotStateKt.i(model.streakState, composer).value as List<LandmarkEntity>
    val photos = composer.remember(rows) { rows.map { EntityMappers.toSummary(it) } } as List<MapPhoto>
    val suggested = SnapshotStateKt.i(model.cellStates, composer).value as List<Landmark>
    val fix = SnapshotStateKt.i(container.lastLocation, composer).value as TrackPoint?
    val position = composer.remember(fix) { fix?.let { UserPosition(it.latitude, it.longitude) } } as UserPosition?
    val heat = SnapshotStateKt.i(model.heatCells, composer).value as HeatState

    // The fog: every logged heat cell, read again when their number changes; the version tells the
    // map that the grid was (re)loaded.
    val fog = composer.remember(null) { FogGrid() } as FogGrid
    val fogVersion = composer.remember(null) { SnapshotStateKt.A(0L) } as SnapshotMutableStateImpl
    AppComposeKt.LaunchedEffect(object : EffectBlock() {
        override suspend fun run(scope: CoroutineScope) {
            container.loadFog(fog)
            fogVersion.setValue(fogVersion.getValue() as Long + 1L)
        }
    }, composer, heat.cells)

    val scaleVisible = composer.remember(null) { SnapshotStateKt.A(true) } as SnapshotMutableStateImpl
    val settingsOpen = composer.remember(null) { SnapshotStateKt.A(false) } as SnapshotMutableStateImpl
    val statsOpen = composer.remember(null) { SnapshotStateKt.A(false) } as SnapshotMutableStateImpl
    composer.startNode<NodeLayout>(0x6f67_7270) { NodeLayout(it) }
    NodeLayout.applyModifier(composer.currentNode(), SizeKt.c)
    MapView(
        fog, position, fogVersion.getValue() as Long, SnapshotStateKt.i(prefs.fogMaxOpacity, composer).value as Float,
        container.basemapCache, true, Avatar.ARROW, SnapshotStateKt.i(prefs.useMiles, composer).value as Boolean,
        photos, visits, emptyList(), suggested, container.photosDir(),
        { statsOpen.setValue(true) },
        { camera, uri, type ->
            val centre = camera as MapCamera
            scope.launch { container.addLandmark(AlignmentGravities.pixelYToLat(centre.y / 512.0), AlignmentGravities.pixelXToLng(centre.x / 512.0), uri as Uri, type as PhotoType) }
        },
        { photo, caption, place -> scope.launch { container.updatePhoto(photo as MapPhoto, caption as String?, place as DoubleArray?) } },
        { photo -> scope.launch { container.deletePhoto(photo as MapPhoto) } },
        scaleVisible.getValue() as Boolean, { scaleVisible.setValue(it) },
        null, null, null, null, false, SizeKt.c, composer, 0
    )
    AppComposeKt.d("Settings", { settingsOpen.setValue(true) }, AlignmentGravities.v.d(EmptyModifier.a, AlignmentGravities.f), false, composer, 0)
    if (settingsOpen.getValue() as Boolean) {
        BoxWithConstraintsStatics.SettingsSheet(model, { settingsOpen.setValue(false) }, composer, 0)
    }
    // A tap on the own position opens the stats and history.
    if (statsOpen.getValue() as Boolean) {
        StatsScreensKt.statsScreen(model, { statsOpen.setValue(false) }, composer, 0)
    }
    // The level-up card (ComposeLambda kind 2) for the level reached above the celebrated one; once
    // it is dismissed, BackgroundTaskCoroutine task 3 keeps that level as celebrated.
    val levelUp = SnapshotStateKt.i(model.celebratedState, composer).value as LevelInfo?
    if (levelUp != null) {
        val shown = composer.remember(levelUp) { SnapshotStateKt.A(1) } as SnapshotMutableStateImpl
        AppComposeKt.LaunchedEffect(object : EffectBlock() {
            override suspend fun run(scope: CoroutineScope) {
                (BackgroundTaskCoroutine(model, levelUp, shown, null, 3) as suspend CoroutineScope.() -> Any?).invoke(scope)
            }
        }, composer, shown.getValue())
        if (shown.getValue() == 1) {
            val card = ComposeLambda(2)
            card.captured1 = { shown.setValue(0) }
            card.captured2 = levelUp
            ViewWidgets.column(0x6f67_6c76, AlignmentGravities.v.d(SizeKt.a, AlignmentGravities.s), ColumnScope.INSTANCE, card, composer, 0)
        }
    }
    // The onboarding's permission answer stays registered once onboarding is done, since it comes
    // after: location (fine or coarse, task 2) granted starts the logging while it is on (task 4).
    val onboarded = SnapshotStateKt.i(prefs.onboarded, composer)
    val answer = composer.remember(null) { SnapshotStateKt.A(emptyMap<String, Boolean>()) } as SnapshotMutableStateImpl
    val requester = AppComposeKt.rememberLauncherForActivityResult(ResultContract(2), { answer.setValue(it) }, composer, 0)
    AppComposeKt.LaunchedEffect(object : EffectBlock() {
        override suspend fun run(scope: CoroutineScope) {
            val granted = answer.getValue() as Map<String, Boolean>
            var location = false
            (BackgroundTaskCoroutine({ either: Boolean -> location = either }, ComposeState { granted["android.permission.ACCESS_FINE_LOCATION"] == true },
                ComposeState { granted["android.permission.ACCESS_COARSE_LOCATION"] == true }, null, 2) as suspend CoroutineScope.() -> Any?).invoke(scope)
            (BackgroundTaskCoroutine(model, ComposeState { location }, onboarded, null, 4) as suspend CoroutineScope.() -> Any?).invoke(scope)
        }
    }, composer, answer.getValue())
    if (!(onboarded.value as Boolean)) {
        val asked = composer.remember(null) { SnapshotStateKt.A(false) } as SnapshotMutableStateImpl
        val onboard = AppSetupAction(0)
        onboard.context = context
        onboard.flag = asked
        onboard.requester = requester
        onboard.stateHolder = model
        AppComposeKt.d("Allow location", onboard as Function0<Any?>, AlignmentGravities.v.d(EmptyModifier.a, AlignmentGravities.m), false, composer, 0)
    }
    composer.endNode()
}
