package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainActivity's root content: the map screen (MapView) over GameViewModel's state, the button that
 * opens the settings sheet (uw1.h, as ComposeLambda kind 4 shows it), the stats (a tap on the own
 * position), the level-up card and, until onboarding is done, the onboarding permission button
 * (AppSetupAction kind 0).
 */
object PermissionChecker {
    @JvmField
    val content: ComposableContent = mr(0x6f67_726f, { composer: Any?, changed: Any? -> AppRoot(composer as zf0, changed as Int) })
}

@Suppress("UNCHECKED_CAST")
fun AppRoot(composer: zf0, changed: Int) {
    val context = composer.j(x4.b) as Context
    val model = composer.remember(null) { GameViewModel(context.applicationContext as Application) } as GameViewModel
    val container = model.appContainer
    val prefs = container.preferences
    val scope = oi.B(composer)

    // The view model's lists are turned into the map's values once per emission, so the map sees
    // the same objects until something changes.
    val byId = or0.i(model.languagesState, composer).value as Map<String, Landmark>
    val stamps = or0.i(model.themeState, composer).value as List<CollectedStamp>
    val visits = composer.remember(listOf(byId, stamps)) {
        stamps.mapNotNull { byId[it.key] }.distinct().map { Visit(it) }
    } as List<Visit>
    val rows = or0.i(model.streakState, composer).value as List<LandmarkEntity>
    val photos = composer.remember(rows) { rows.map { EntityMappers.toSummary(it) } } as List<MapPhoto>
    val suggested = or0.i(model.cellStates, composer).value as List<Landmark>
    val fix = or0.i(container.lastLocation, composer).value as TrackPoint?
    val position = composer.remember(fix) { fix?.let { UserPosition(it.latitude, it.longitude) } } as UserPosition?
    val heat = or0.i(model.heatCells, composer).value as HeatState

    // The fog: every logged heat cell, read again when their number changes; the version tells the
    // map that the grid was (re)loaded.
    val fog = composer.remember(null) { FogGrid() } as FogGrid
    val fogVersion = composer.remember(null) { or0.A(0L) } as ha1
    oi.k(object : EffectBlock() {
        override suspend fun run(scope: CoroutineScope) {
            container.loadFog(fog)
            fogVersion.setValue(fogVersion.getValue() as Long + 1L)
        }
    }, composer, heat.cells)

    val scaleVisible = composer.remember(null) { or0.A(true) } as ha1
    val settingsOpen = composer.remember(null) { or0.A(false) } as ha1
    val statsOpen = composer.remember(null) { or0.A(false) } as ha1
    composer.startNode<NodeLayout>(0x6f67_7270) { NodeLayout(it) }
    NodeLayout.applyModifier(composer.currentNode(), x52.c)
    MapView(
        fog, position, fogVersion.getValue() as Long, or0.i(prefs.fogMaxOpacity, composer).value as Float,
        container.basemapCache, true, Avatar.ARROW, or0.i(prefs.useMiles, composer).value as Boolean,
        photos, visits, emptyList(), suggested, container.photosDir(),
        re0 { statsOpen.setValue(true) },
        hf0 { camera, uri, type ->
            val centre = camera as MapCamera
            scope.launch { container.addLandmark(is1.k(centre.y / 512.0), is1.l(centre.x / 512.0), uri as Uri, type as PhotoType) }
        },
        hf0 { photo, caption, place -> scope.launch { container.updatePhoto(photo as MapPhoto, caption as String?, place as DoubleArray?) } },
        cf0 { photo -> scope.launch { container.deletePhoto(photo as MapPhoto) } },
        scaleVisible.getValue() as Boolean, cf0 { scaleVisible.setValue(it) },
        null, null, null, null, false, x52.c, composer, 0
    )
    oi.d("Settings", re0 { settingsOpen.setValue(true) }, is1.v.d(t71.a, is1.f), false, composer, 0)
    if (settingsOpen.getValue() as Boolean) {
        uw1.h(model, re0 { settingsOpen.setValue(false) }, composer, 0)
    }
    // A tap on the own position opens the stats and history.
    if (statsOpen.getValue() as Boolean) {
        StatsScreensKt.statsScreen(model, re0 { statsOpen.setValue(false) }, composer, 0)
    }
    // The level-up card (ComposeLambda kind 2) for the level reached above the celebrated one; once
    // it is dismissed, BackgroundTaskCoroutine task 3 keeps that level as celebrated.
    val levelUp = or0.i(model.celebratedState, composer).value as LevelInfo?
    if (levelUp != null) {
        val shown = composer.remember(levelUp) { or0.A(1) } as ha1
        oi.k(object : EffectBlock() {
            override suspend fun run(scope: CoroutineScope) {
                (BackgroundTaskCoroutine(model, levelUp, shown, null, 3) as suspend CoroutineScope.() -> Any?).invoke(scope)
            }
        }, composer, shown.getValue())
        if (shown.getValue() == 1) {
            val card = ComposeLambda(2)
            card.captured1 = re0 { shown.setValue(0) }
            card.captured2 = levelUp
            ViewWidgets.column(0x6f67_6c76, is1.v.d(x52.a, is1.s), dq.INSTANCE, card, composer, 0)
        }
    }
    // The onboarding's permission answer stays registered once onboarding is done, since it comes
    // after: location (fine or coarse, task 2) granted starts the logging while it is on (task 4).
    val onboarded = or0.i(prefs.onboarded, composer)
    val answer = composer.remember(null) { or0.A(emptyMap<String, Boolean>()) } as ha1
    val requester = oi.S(ResultContract(2), cf0 { answer.setValue(it) }, composer, 0)
    oi.k(object : EffectBlock() {
        override suspend fun run(scope: CoroutineScope) {
            val granted = answer.getValue() as Map<String, Boolean>
            var location = false
            (BackgroundTaskCoroutine({ either: Boolean -> location = either }, a92 { granted["android.permission.ACCESS_FINE_LOCATION"] == true },
                a92 { granted["android.permission.ACCESS_COARSE_LOCATION"] == true }, null, 2) as suspend CoroutineScope.() -> Any?).invoke(scope)
            (BackgroundTaskCoroutine(model, a92 { location }, onboarded, null, 4) as suspend CoroutineScope.() -> Any?).invoke(scope)
        }
    }, composer, answer.getValue())
    if (!(onboarded.value as Boolean)) {
        val asked = composer.remember(null) { or0.A(false) } as ha1
        val onboard = AppSetupAction(0)
        onboard.context = context
        onboard.flag = asked
        onboard.requester = requester
        onboard.stateHolder = model
        oi.d("Allow location", onboard as re0, is1.v.d(t71.a, is1.m), false, composer, 0)
    }
    composer.endNode()
}
