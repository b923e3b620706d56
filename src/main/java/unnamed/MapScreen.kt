/*
 * Builds the fog-of-war map screen in Jetpack Compose. MapView keeps the camera, follow mode,
 * viewport size, dialog selections and camera animation job in remembered snapshot state. It
 * launches effects that move the camera or load raster tiles, then draws a fog canvas under a
 * stack of marker layers and controls. Every composable here opens a restart group and folds
 * per-parameter change bits, taken from the caller's changed word or from composer checks, into a
 * dirty word. It skips its body when every slot reads unchanged. Separately, animateCamera eases a
 * camera toward a target once per frame, tileKey packs tile coordinates and starShape builds a
 * star path.
 */
package unnamed

import android.content.Context
import android.graphics.RuntimeShader
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import ca.fendarel.foggymaps.R
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Three colours with FogHazeColors.a at both ends and FogHazeColors.b between them, so the list
 * begins and ends on the same colour.
 */
@JvmField val fogColors: List<*> = FlowAndModifierShortcuts.S(arrayOf(ComposeColor.a(FogHazeColors.a), ComposeColor.a(FogHazeColors.b), ComposeColor.a(FogHazeColors.a)))

/** Top padding of the fog-lifting label. */
const val fabSize = 56f

/** End padding of the add-landmark button. */
const val landmarkInset = 50f

/** North-indicator icon size. */
const val northArrowSize = 36f

/** Side of the square whose covered area the scale label reports. */
const val fabSpacing = 56f

const val iconSize = 40f

const val labelSize = 26f

/**
 * Android runtime permission names for reading shared images and the location stored in their
 * metadata.
 */
@JvmField val permissions = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.ACCESS_MEDIA_LOCATION")

/**
 * Draws visit markers on a full-size canvas for the given camera. In changed and dirty, bits 1–3
 * describe camera and bits 4–6 describe visits; 2 means unchanged and 4 means changed. The
 * composer is asked only when the caller left a slot at zero. Example: camera the same and visits
 * a new list gives dirty = 2 or 32 = 34; 34 and 0x13 is 2, not 18, so the body runs.
 */
fun VisitsLayer(camera: MapCamera, visits: List<Visit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-269194272)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(camera)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(visits)) 32 else 16)
    }
    // 0x13 keeps bit 0 (forced run) and the low bit of both slots; 18 means both read unchanged
    // with no forced run, the only case that is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Hidden when nothing to show or zoomed far out.
        if (visits.isEmpty() || camera.span > 1536.0) {
            // The restart group is ended here before the early return, so start and end stay
            // paired even when nothing is drawn; this block differs from the one at the bottom
            // only by the number passed (2 rather than 3).
            val scope = composer.endRestartGroup() ?: return
            val restart = PhotoDialogsRestartBlock(2)
            restart.f = camera
            restart.g = visits
            restart.h = changed
            scope.d = restart
            return
        }
        val color = (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.e
        // The marker colour is the theme accent, and faded lies halfway (fraction 0.5) between it
        // and ComposeColor.c; both go to the draw lambda.
        val faded = ColorAndEqualsShortcuts.lerp(0.5f, color, ComposeColor.c)
        val fill = SizeKt.c
        // The remembered draw lambda is rebuilt only when the visits instance changes, the camera
        // slot reads 4, or either colour changes; otherwise the lambda from an earlier pass keeps
        // its captured values.
        val invalid = composer.changedInstance(visits) or ((dirty and 0xe) == 4) or composer.changed(faded) or composer.changed(color)
        var draw = composer.rememberedValue()
        // ComposerEmpty.a is the empty-slot marker, so the first composition always builds the lambda.
        if (invalid || draw === ComposerEmpty.a) {
            val drawer = hi(1)
            draw = drawer
            drawer.h = visits
            drawer.i = camera
            drawer.f = faded
            drawer.g = color
            composer.updateRememberedValue(draw)
        }
        // The 6 passed marks the first argument's slot, the fill modifier, so Canvas does not
        // compare it.
        CanvasAndImageComposables.Canvas(fill, draw as Function1<Any?, Any?>, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    // Normal exit: the restart block captures camera, visits and the caller's original changed
    // word, so a later recomposition can re-run this function with the same inputs.
    val scope = composer.endRestartGroup() ?: return
    val restart = PhotoDialogsRestartBlock(3)
    restart.f = camera
    restart.g = visits
    restart.h = changed
    scope.d = restart
}

/**
 * Shows one of two buttons over the map. While following, a button labelled "See all explored
 * area" runs ShowAllExploredArea, which holds the fog grid, the packed viewport, onShowAll and
 * moveCamera. Otherwise a "Recenter" button calls onRecenter directly. Slot 0 of changed belongs
 * to the alignment receiver box, and the six parameters follow in order, ending with onShowAll in
 * bits 19–21.
 */
fun RecenterButton(
    following: Boolean,
    fog: FogGrid,
    viewport: Long,
    moveCamera: Function2<Any?, Any?, Any?>,
    onRecenter: Function0<Any?>,
    onShowAll: Function0<Any?>,
    composer: ComposerImpl,
    changed: Int
) {
    val box = AlignmentGravities.v
    composer.startRestartGroup(-280029384)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(box)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(following)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(fog)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(viewport)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(moveCamera)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRecenter)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onShowAll)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 is that mask without bit 0,
    // so the body is skipped only when every slot reads unchanged and no run was forced.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val aligned = BoxWithConstraintsStatics.X(box.d(EmptyModifier.a, AlignmentGravities.n))
        composer.consume(LocalAppSpacing.a)
        val padded = PaddingAndMiscStatics.V(aligned, 16.0f)
        if (following) {
            composer.startReplaceGroup(-1528496365)
            // The show-all action is rebuilt when the fog instance changes or the viewport,
            // onShowAll or moveCamera slot reads its changed value (2048, 1048576, 16384);
            // following and onRecenter are not among its keys.
            val invalid = composer.changedInstance(fog) or ((dirty and 0x1c00) == 2048) or ((0x380000 and dirty) == 1048576) or
                ((dirty and 0xe000) == 16384)
            var click = composer.rememberedValue()
            if (invalid || click === ComposerEmpty.a) {
                val showAll = ShowAllExploredArea()
                click = showAll
                showAll.e = fog
                showAll.f = viewport
                showAll.g = onShowAll
                showAll.h = moveCamera
                composer.updateRememberedValue(click)
            }
            // The 48 passed presets the slot of the description string, the second argument, so
            // that constant is never compared.
            AppComposeKt.e(R.drawable.ic_see_all, "See all explored area", click as Function0<Any?>, padded, 0.0f, composer, 48, 16)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1527847163)
            // Shifting right by 9 and masking with 0x380 moves onRecenter's field from bits 16–18
            // into the third parameter slot of AppComposeKt.e.
            AppComposeKt.e(R.drawable.ic_recenter, "Recenter", onRecenter, padded, 0.0f, composer, ((dirty shr 9) and 0x380) or 0x30, 16)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // Whichever branch ran, the restart block keeps all six arguments plus the original changed
    // word for the next recomposition of this group.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = RecenterButtonRestart()
        restart.e = following
        restart.f = fog
        restart.g = viewport
        restart.h = moveCamera
        restart.i = onRecenter
        restart.j = onShowAll
        restart.k = changed
        scope.d = restart
    }
}

/**
 * Shows a full-size backdrop built from onDismiss, with a padded box around a titled sheet headed
 * "Add landmark" whose content lambda captures onPick and onCapture. Slot 0 of changed belongs to
 * the enclosing receiver, so onCapture, onPick and onDismiss take slots 1–3. The mask 0x491
 * against 1168 leaves slot 0 out of the skip test.
 */
fun AddLandmarkMenu(onCapture: Function0<Any?>, onPick: Function0<Any?>, onDismiss: Function0<Any?>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(196486663)
    var dirty = if ((changed and 0x30) == 0) (if (composer.changedInstance(onCapture)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
        val backdrop = FlowAndModifierShortcuts.s(SizeKt.c, false, null, onDismiss, 15)
        composer.consume(LocalAppSpacing.a)
        val padded = PaddingAndMiscStatics.V(backdrop, 16.0f)
        val measurePolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(AlignmentGravities.j, false)
        val compoundKey = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap()
        val materialized = BoxWithConstraintsStatics.U(composer, padded)
        val factory = ComposeUiNodeCompanion.b
        // Box node: created from factory on first insertion and reused on later passes; the
        // NodeUpdater calls after it then apply the measure policy, locals, compound key and
        // modifier in either case.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.U(ComposeUiNodeCompanion.e, composer, measurePolicy)
        NodeUpdater.U(ComposeUiNodeCompanion.d, composer, locals)
        NodeUpdater.U(ComposeUiNodeCompanion.f, composer, compoundKey)
        NodeUpdater.R(composer, ComposeUiNodeCompanion.g)
        NodeUpdater.U(ComposeUiNodeCompanion.c, composer, materialized)
        val fill = SizeKt.a
        var consumeClick = composer.rememberedValue()
        // The card's handler is built once with no keys, so the card modifier never changes across
        // recompositions.
        if (consumeClick === ComposerEmpty.a) {
            consumeClick = AddLandmarkCardClickConsumer(21)
            composer.updateRememberedValue(consumeClick)
        }
        val card = FlowAndModifierShortcuts.s(fill, false, null, consumeClick as Function0<Any?>, 14)
        val content = ComposeLambda(0)
        content.captured1 = onPick
        content.captured2 = onCapture
        // ((dirty shr 3) and 0x380) moves onDismiss's slot from bits 10–12 to bits 7–9, the slot
        // of TitledSheet.a's third argument, which is onDismiss itself.
        TitledSheet.a(
            card, "Add landmark", onDismiss, null, false, false, null, false, AppComposeKt.R(-466853247, content, composer),
            composer, ((dirty shr 3) and 0x380) or 0x6000030, 248
        )
        // Closes the group of the box node opened by startReusableNode above.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = MarkerMenuRestart(10)
        restart.h = onCapture
        restart.i = onPick
        restart.f = onDismiss
        restart.g = changed
        scope.d = restart
    }
}

/**
 * Owns the add-landmark flow: a button is wired to a lambda built around menuOpen, and while
 * menuOpen is true AddLandmarkMenu receives capture and pick actions. Three activity-result
 * launchers are registered on every pass in the same order, as positional remembered slots
 * require. Later lambdas capture earlier launchers, so a new launcher instance rebuilds the
 * lambdas built from it. menuOpen starts false and pending starts null, and both survive
 * recomposition.
 */
fun AddLandmarkButton(currentCamera: Function0<Any?>, onAddLandmark: Function3<Any?, Any?, Any?, Any?>, composer: ComposerImpl, changed: Int) {
    val box = AlignmentGravities.v
    composer.startRestartGroup(-1557022749)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(box)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(currentCamera)) 32 else 16)
    }
    // dirty1 slots: 0 is the box receiver, 1 is currentCamera (bits 4–6) and 2 is onAddLandmark
    // (bits 7–9).
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onAddLandmark)) 256 else 128) else dirty
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x93) != 146)) {
        val context = composer.consume(AndroidCompositionLocals.b) as Context
        val empty = ComposerEmpty.a
        var menuSlot = composer.rememberedValue()
        if (menuSlot === empty) {
            menuSlot = SnapshotStateKt.A(false)
            composer.updateRememberedValue(menuSlot)
        }
        val menuOpen = menuSlot as SnapshotMutableStateImpl
        var pendingSlot = composer.rememberedValue()
        if (pendingSlot === empty) {
            pendingSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(pendingSlot)
        }
        val pending = pendingSlot as SnapshotMutableStateImpl
        val permissionContract = ResultContract(0)
        val cameraBits = dirty1 and 0x70
        val callbackBits = dirty1 and 0x380
        // True when currentCamera's slot reads 32 or onAddLandmark's reads 256, that is when the
        // composer reported one of them as changed.
        val permissionKeysChanged = (cameraBits == 32) or (callbackBits == 256)
        var permissionResult = composer.rememberedValue()
        if (permissionKeysChanged || permissionResult === empty) {
            // Result handler for the first launcher; it holds currentCamera and onAddLandmark.
            val onResult = MapPickedImageOrHeadingLambda(21)
            permissionResult = onResult
            onResult.f = currentCamera
            onResult.g = onAddLandmark
            composer.updateRememberedValue(permissionResult)
        }
        val permissionLauncher = AppComposeKt.rememberLauncherForActivityResult(permissionContract, permissionResult as Function1<Any?, Any?>, composer, 0)
        val launcherChanged = composer.changedInstance(permissionLauncher)
        var requestSlot = composer.rememberedValue()
        if (launcherChanged || requestSlot === empty) {
            // requestPermissions wraps the first launcher, so it is rebuilt whenever
            // rememberLauncherForActivityResult returns a different launcher instance.
            val request = OpenImagePickerClick(0)
            requestSlot = request
            request.f = permissionLauncher
            composer.updateRememberedValue(requestSlot)
        }
        val requestPermissions = requestSlot as Function0<Any?>
        // The second launcher's result handler holds only requestPermissions, so its result is
        // tied to the first launcher through that lambda.
        val captureContract = ResultContract(2)
        val requestChanged = composer.changed(requestPermissions)
        var captureResult = composer.rememberedValue()
        if (requestChanged || captureResult === empty) {
            val onResult = MediaPermissionResultOpensPicker(1)
            captureResult = onResult
            onResult.f = requestPermissions
            composer.updateRememberedValue(captureResult)
        }
        val captureLauncher = AppComposeKt.rememberLauncherForActivityResult(captureContract, captureResult as Function1<Any?, Any?>, composer, 0)
        val pickContract = ResultContract(5)
        // Keyed on the same two slots as the first handler; it additionally holds pending, the
        // state that starts null.
        val pickKeysChanged = (callbackBits == 256) or (cameraBits == 32)
        var pickResult = composer.rememberedValue()
        if (pickKeysChanged || pickResult === empty) {
            val onResult = MapSettingsResultLambda(6)
            pickResult = onResult
            onResult.f = currentCamera
            onResult.h = onAddLandmark
            onResult.g = pending
            composer.updateRememberedValue(pickResult)
        }
        val pickLauncher = AppComposeKt.rememberLauncherForActivityResult(pickContract, pickResult as Function1<Any?, Any?>, composer, 0)
        var openSlot = composer.rememberedValue()
        if (openSlot === empty) {
            // Built once around menuOpen with no keys, since the state object itself never
            // changes.
            val open = MapStateGetSetLambda(13)
            openSlot = open
            open.f = menuOpen
            composer.updateRememberedValue(openSlot)
        }
        val openMenu = openSlot as Function0<Any?>
        val aligned = BoxWithConstraintsStatics.X(box.d(EmptyModifier.a, AlignmentGravities.l))
        composer.consume(LocalAppSpacing.a)
        // 432 presets slots 1 and 2, the description string and openMenu; both are stable because
        // openMenu is remembered once.
        AppComposeKt.e(R.drawable.ic_add_landmark, "Add landmark", openMenu, PaddingAndMiscStatics.Y(aligned, 16.0f, 0.0f, 0.0f, landmarkInset, 6), 0.0f, composer, 432, 16)
        // Reading menuOpen in composition subscribes this group to it, so each change to the state
        // recomposes and adds or removes the menu.
        if (menuOpen.getValue() as Boolean) {
            composer.startReplaceGroup(383508273)
            // The capture action is rebuilt when the context, requestPermissions or the second
            // launcher changes; it also holds menuOpen.
            val captureChanged = composer.changedInstance(context) or composer.changed(requestPermissions) or composer.changedInstance(captureLauncher)
            var captureSlot = composer.rememberedValue()
            if (captureChanged || captureSlot === empty) {
                val capture = AppSetupAction(1)
                captureSlot = capture
                capture.context = context
                capture.stateHolder = requestPermissions
                capture.requester = captureLauncher
                capture.flag = menuOpen
                composer.updateRememberedValue(captureSlot)
            }
            val onCapture = captureSlot as Function0<Any?>
            val pickChanged = composer.changedInstance(context) or composer.changedInstance(pickLauncher)
            var pickSlot = composer.rememberedValue()
            if (pickChanged || pickSlot === empty) {
                // The pick action uses the third launcher and pending instead of
                // requestPermissions, and shares menuOpen with the capture action.
                val pick = AppSetupAction(2)
                pickSlot = pick
                pick.context = context
                pick.requester = pickLauncher
                pick.flag = menuOpen
                pick.stateHolder = pending
                composer.updateRememberedValue(pickSlot)
            }
            val onPick = pickSlot as Function0<Any?>
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                val dismiss = MapStateGetSetLambda(14)
                dismissSlot = dismiss
                dismiss.f = menuOpen
                composer.updateRememberedValue(dismissSlot)
            }
            // The box receiver's slot (bits 1–3) is passed through as slot 0, and 0xc00 presets
            // onDismiss's slot because the dismiss lambda is remembered once.
            AddLandmarkMenu(onCapture, onPick, dismissSlot as Function0<Any?>, composer, (dirty1 and 0xe) or 0xc00)
            composer.end(false)
        } else {
            // The closed branch still opens and ends a group under its own key, so switching
            // branches replaces one group with the other.
            composer.startReplaceGroup(383952255)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = AddLandmarkButtonRestart(8)
        restart.g = currentCamera
        restart.h = onAddLandmark
        restart.f = changed
        scope.d = restart
    }
}

/**
 * Lays out a full-size box whose content lambda captures the camera and the selected landmark.
 * Both change checks always consult the composer, because the caller's changed word is OR-ed in
 * rather than tested first. For example, a new landmark instance sets 32, which fails the 18 test
 * and runs the body.
 */
fun LandmarkCallout(camera: MapCamera, landmark: Landmark, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-134645419)
    val dirty = changed or (if (composer.changed(camera)) 4 else 2) or (if (composer.changedInstance(landmark)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fill = SizeKt.c
        val content = ComposeLambda(5)
        content.captured1 = camera
        content.captured2 = landmark
        BoxWithConstraintsStatics.a(fill, null, AppComposeKt.R(1265922091, content, composer), composer, 3078)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = LandmarkPinLambda(14)
        restart.g = camera
        restart.f = landmark
        scope.d = restart
    }
}

/**
 * Shows PhotoViewer when viewing is set and PhotoEditor when editing is set; the two branches are
 * independent, so both can be present together. Each branch uses distinct group keys for null and
 * non-null, so toggling one leaves the other's slots in place. Slots: viewing 0, editing 1, camera
 * 2, photoDir 3, onUpdate 4, onDelete 5, onDismiss 6.
 */
fun PhotoDialogs(
    viewing: MapPhoto?,
    editing: MapPhoto?,
    camera: MapCamera,
    photoDir: File,
    onUpdate: Function3<Any?, Any?, Any?, Any?>,
    onDelete: Function1<Any?, Any?>,
    onDismiss: Function0<Any?>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1741017851)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(viewing)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(editing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(camera)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(photoDir)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUpdate)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDelete)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
    }
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (viewing == null) {
            composer.startReplaceGroup(637960465)
        } else {
            composer.startReplaceGroup(637960466)
            // photoDir (bits 10–12) shifts right 6 into bits 4–6 and onDismiss (bits 19–21) shifts
            // right 12 into bits 7–9, matching PhotoViewer's second and third parameters.
            // viewing's slot is left at zero, so PhotoViewer checks it itself.
            PhotoViewer(viewing, photoDir, onDismiss, composer, ((dirty shr 6) and 0x70) or ((dirty shr 12) and 0x380))
        }
        composer.end(false)
        if (editing == null) {
            composer.startReplaceGroup(638035857)
            composer.end(false)
        } else {
            composer.startReplaceGroup(638035858)
            // onSave holds onUpdate and editing and is rebuilt when onUpdate's slot reads 16384 or
            // editing is a new instance.
            val updateChanged = ((0xe000 and dirty) == 16384) or composer.changedInstance(editing)
            var updateSlot = composer.rememberedValue()
            val empty = ComposerEmpty.a
            if (updateChanged || updateSlot === empty) {
                val update = LandmarkPinLambda(13)
                updateSlot = update
                update.g = onUpdate
                update.f = editing
                composer.updateRememberedValue(updateSlot)
            }
            val onSave = updateSlot as Function2<Any?, Any?, Any?>
            // The delete action captures onDelete, editing and onDismiss, so a change to any of
            // the three rebuilds it.
            val deleteChanged = ((0x70000 and dirty) == 131072) or composer.changedInstance(editing) or ((0x380000 and dirty) == 1048576)
            var deleteSlot = composer.rememberedValue()
            if (deleteChanged || deleteSlot === empty) {
                val delete = PhotoDeleteAndClose(7)
                deleteSlot = delete
                delete.f = onDelete
                delete.g = editing
                delete.h = onDismiss
                composer.updateRememberedValue(deleteSlot)
            }
            // Shifting right 3 and masking with 0x703f0 moves camera and photoDir (bits 7–12) to
            // bits 4–9 and onDismiss (bits 19–21) to bits 16–18. Those are PhotoEditor's second,
            // third and sixth parameters. editing, onSave and the delete action are left for
            // PhotoEditor to compare.
            PhotoEditor(editing, camera, photoDir, onSave, deleteSlot as Function0<Any?>, onDismiss, composer, (dirty shr 3) and 0x703f0)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = PhotoDialogsRestart()
        restart.e = viewing
        restart.f = editing
        restart.g = camera
        restart.h = photoDir
        restart.i = onUpdate
        restart.j = onDelete
        restart.k = onDismiss
        restart.l = changed
        scope.d = restart
    }
}

/**
 * Draws photo thumbnails as markers on a full-size canvas, hidden when there are no photos or the
 * span is above 1536. One thumbnail is requested per photo at size 96, in list order. The draw
 * lambda captures the photos, the camera and the list of thumbnails.
 */
fun PhotoMarkersLayer(camera: MapCamera, photos: List<MapPhoto>, photoDir: File, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(140226144)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(camera)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(photos)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(photoDir)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (photos.isEmpty() || camera.span > 1536.0) {
            val scope = composer.endRestartGroup() ?: return
            val restart = PhotoMarkersLayerRestartBlock(0)
            restart.f = camera
            restart.g = photos
            restart.h = photoDir
            restart.i = changed
            scope.d = restart
            return
        }
        val thumbnails = ArrayList<Any?>(photos.size)
        composer.startReplaceGroup(1613345257)
        for (photo in photos) {
            // ((dirty shr 6) and 0xe) moves photoDir's slot from bits 7–9 to bits 1–3, its first
            // parameter, and 0x180 presets the third, the constant 96. Each call takes its
            // remembered slot by position, so thumbnails line up with photos by index.
            thumbnails.add(SnapshotStateKt.rememberPhotoThumbnail(photoDir, photo.fileName, 96, composer, ((dirty shr 6) and 0xe) or 0x180))
        }
        composer.end(false)
        val fill = SizeKt.c
        // The drawer is rebuilt for a new photos list, a camera slot reading 4, or a thumbnail
        // list that is a different instance.
        val invalid = composer.changedInstance(photos) or ((dirty and 0xe) == 4) or composer.changedInstance(thumbnails)
        var draw = composer.rememberedValue()
        if (invalid || draw === ComposerEmpty.a) {
            val drawer = MapSettingsResultLambda(5)
            draw = drawer
            drawer.f = photos
            drawer.g = camera
            drawer.h = thumbnails
            composer.updateRememberedValue(draw)
        }
        CanvasAndImageComposables.Canvas(fill, draw as Function1<Any?, Any?>, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    val restart = PhotoMarkersLayerRestartBlock(1)
    restart.f = camera
    restart.g = photos
    restart.h = photoDir
    restart.i = changed
    scope.d = restart
}

/**
 * Composes the whole map inside one root box. A full-size canvas draws tiles and fog, followed by
 * the landmark, visit, suggestion and photo layers, the user marker, an optional callout, pins,
 * labels, the north and scale control, and the add, recenter and photo-dialog controls. Remembered
 * state covers the camera (null until set), following (starts true), viewport size, viewed, edited
 * and selected items, the animation job, a fog bitmap and, from API 33, the fog shader. Three
 * change words hold one 3-bit slot per parameter.
 */
fun MapView(
    fog: FogGrid,
    position: UserPosition?,
    fogVersion: Long,
    fogLevel: Float,
    fetcher: HttpRequest,
    showMap: Boolean,
    avatar: Avatar,
    imperial: Boolean,
    photos: List<MapPhoto>,
    visits: List<Visit>,
    landmarks: List<Landmark>,
    suggested: List<Landmark>,
    photoDir: File,
    onPositionTap: Function0<Any?>,
    onAddLandmark: Function3<Any?, Any?, Any?, Any?>,
    onPhotoUpdate: Function3<Any?, Any?, Any?, Any?>,
    onPhotoDelete: Function1<Any?, Any?>,
    scaleVisible: Boolean,
    onScaleVisibleChange: Function1<Any?, Any?>?,
    focusX: Double?,
    focusY: Double?,
    onFocusConsumed: Function0<Any?>?,
    events: FogSource?,
    raised: Boolean,
    modifier: ModifierChain,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1462873609)
    // dirty covers fog through visits in slots 0–9; avatar is compared by its ordinal, so two
    // entries with equal ordinals count as the same.
    val dirty = changed or (if (composer.changedInstance(fog)) 4 else 2) or (if (composer.changedInstance(position)) 32 else 16) or
        (if (composer.changed(fogVersion)) 256 else 128) or (if (composer.changed(fogLevel)) 2048 else 1024) or
        (if (composer.changedInstance(fetcher)) 16384 else 8192) or (if (composer.changed(showMap)) 131072 else 65536) or
        (if (composer.changed(avatar.ordinal)) 1048576 else 524288) or (if (composer.changed(imperial)) 8388608 else 4194304) or
        (if (composer.changedInstance(photos)) 67108864 else 33554432) or (if (composer.changedInstance(visits)) 536870912 else 268435456)
    // dirty1 covers landmarks through focusX; 0xc00 presets slot 3, onPositionTap, so it is never
    // handed to the composer for comparison and always reads unchanged.
    val dirty1 = 0xc00 or (if (composer.changedInstance(landmarks)) 4 else 2) or (if (composer.changedInstance(suggested)) 32 else 16) or
        (if (composer.changedInstance(photoDir)) 256 else 128) or (if (composer.changedInstance(onAddLandmark)) 16384 else 8192) or
        (if (composer.changedInstance(onPhotoUpdate)) 131072 else 65536) or (if (composer.changedInstance(onPhotoDelete)) 1048576 else 524288) or
        (if (composer.changed(scaleVisible)) 8388608 else 4194304) or
        (if (composer.changedInstance(onScaleVisibleChange)) 67108864 else 33554432) or
        (if (composer.changed(focusX)) 536870912 else 268435456)
    // dirty2 covers focusY through modifier; 0x6030 presets slot 1, onFocusConsumed, and slot 4,
    // modifier, so neither is ever compared.
    val dirty2 = 0x6030 or (if (composer.changed(focusY)) 4 else 2) or (if (composer.changedInstance(events)) 256 else 128) or
        (if (composer.changed(raised)) 2048 else 1024)
    // Each mask keeps bit 0 and the low bit of each slot: 0x12492493 covers ten slots and 0x2493
    // covers five. The body is skipped only when every slot in all three words reads unchanged.
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362
        )
    ) {
        val colorsLocal = AppThemeColorsLocal.b
        val surfaceColor = (composer.consume(colorsLocal) as AppThemePalettes).c.g
        val palette = (composer.consume(colorsLocal) as AppThemePalettes).c
        // A new RoadStyles is filled from four palette colours on every pass and then compared
        // with composer.changed when the drawer is rebuilt.
        val fogPalette = RoadStyles()
        fogPalette.land = palette.a
        fogPalette.water = palette.c
        fogPalette.road = palette.f
        fogPalette.building = palette.h
        val empty = ComposerEmpty.a
        var shaderSlot = composer.rememberedValue()
        if (shaderSlot === empty) {
            // RuntimeShader exists only from Android 13 (API 33), so older devices get null, which
            // the drawer receives as its shader. The AGSL source maps each screen pixel to a
            // density texel around uCenterTexel and sets fog = (1 − revealed) × uMaxOpacity. It
            // picks the dense, mid or thin hue above 66% or 33% of the maximum, then keeps or
            // drops the pixel against a 4×4 Bayer threshold. Example: fog 0.64 covers the 10 cells
            // of 16 whose (b + 0.5) / 16 ≤ 0.64.
            shaderSlot = if (android.os.Build.VERSION.SDK_INT < 33) null else RuntimeShader("\nuniform float2 uResolution;     // draw area in px\nuniform shader uDensity;        // density texture, R = revealed-ness 0..1\nuniform float2 uCenterTexel;    // camera centre in density-texture texel coords\nuniform float uPixelsPerTexel;  // on-screen size of one density texel (zoom)\nuniform float3 uFogDense;\nuniform float3 uFogMid;\nuniform float3 uFogThin;\nuniform float uMaxOpacity;\n\n// 2x2 Bayer cell, x,y in {0,1} -> {0,2,3,1}.\nfloat bayer2(float x, float y) {\n    return (1.0 - x) * 3.0 * y + x * (2.0 - y);\n}\n\n// 4x4 Bayer value in 0..15 from the recursive construction M4 = 4*M2(low) + M2(high).\nfloat bayer4(float bx, float by) {\n    float xl = mod(bx, 2.0);\n    float yl = mod(by, 2.0);\n    float xh = floor(mod(bx, 4.0) / 2.0);\n    float yh = floor(mod(by, 4.0) / 2.0);\n    return 4.0 * bayer2(xl, yl) + bayer2(xh, yh);\n}\n\nhalf4 main(float2 fragCoord) {\n    // Project screen pixel to density-texel space at the camera centre/zoom.\n    float2 texCoord = uCenterTexel + (fragCoord - uResolution * 0.5) / uPixelsPerTexel;\n    half4 sampled = uDensity.eval(texCoord);     // nearest-sampled density texel\n    float revealed = clamp(float(sampled.r), 0.0, 1.0);\n    float fog = (1.0 - revealed) * uMaxOpacity;\n\n    float threshold = (bayer4(floor(fragCoord.x), floor(fragCoord.y)) + 0.5) / 16.0;\n\n    // Pick the fog value band by opacity; dithered coverage keeps edges crisp.\n    float3 hue = uFogThin;\n    if (fog > 0.66 * uMaxOpacity) {\n        hue = uFogDense;\n    } else if (fog > 0.33 * uMaxOpacity) {\n        hue = uFogMid;\n    }\n\n    float coverage = step(threshold, fog);   // 0 or 1 -> dithered, not blended\n    // Premultiplied output to avoid edge fringing.\n    return half4(half3(hue) * half(coverage), half(coverage));\n}\n")
            composer.updateRememberedValue(shaderSlot)
        }
        val shader = shaderSlot as RuntimeShader?
        var cacheSlot = composer.rememberedValue()
        if (cacheSlot === empty) {
            // One FogBitmap is kept for the life of this composition and handed to every rebuilt
            // draw lambda.
            cacheSlot = FogBitmap()
            composer.updateRememberedValue(cacheSlot)
        }
        val drawCache = cacheSlot as FogBitmap
        var cameraSlot = composer.rememberedValue()
        if (cameraSlot === empty) {
            // Camera state starts null; until something sets it, the map uses MapCamera(0.0, 0.0)
            // and fogLift targets 1.
            cameraSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(cameraSlot)
        }
        val cameraState = cameraSlot as SnapshotMutableStateImpl
        var followingSlot = composer.rememberedValue()
        if (followingSlot === empty) {
            followingSlot = SnapshotStateKt.A(true)
            composer.updateRememberedValue(followingSlot)
        }
        val followingState = followingSlot as SnapshotMutableStateImpl
        var sizeSlot = composer.rememberedValue()
        if (sizeSlot === empty) {
            // Starts as IntSize 0, so width and height read 0 until the size listener updates it;
            // tile selection, the raise offset and ScaleLabel all treat a zero side as "no size
            // yet".
            sizeSlot = SnapshotStateKt.A(IntSize.a(0L))
            composer.updateRememberedValue(sizeSlot)
        }
        val sizeState = sizeSlot as SnapshotMutableStateImpl
        var viewedSlot = composer.rememberedValue()
        if (viewedSlot === empty) {
            viewedSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(viewedSlot)
        }
        val viewedPhotoState = viewedSlot as SnapshotMutableStateImpl
        var editedSlot = composer.rememberedValue()
        if (editedSlot === empty) {
            editedSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(editedSlot)
        }
        val editedPhotoState = editedSlot as SnapshotMutableStateImpl
        var selectedSlot = composer.rememberedValue()
        if (selectedSlot === empty) {
            selectedSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(selectedSlot)
        }
        val selectedLandmarkState = selectedSlot as SnapshotMutableStateImpl
        // Own landmarks plus visited ones, without duplicate ids.
        val allChanged = composer.changed(landmarks) or composer.changed(visits)
        var allSlot = composer.rememberedValue()
        if (allChanged || allSlot === empty) {
            val visited = ArrayList<Landmark>(CollectionSizeHelpers.q0(visits, 10))
            for (visit in visits) {
                visited.add(visit.landmark)
            }
            // Own landmarks come first, so when a visited landmark shares an id, the own one is
            // kept. Example: own [A#1, B#2] with visits of B'#2 and C#3 gives [A, B, C].
            val combined = CollectionFunctionShortcuts.G0(landmarks, visited)
            val seen = HashSet<Any?>()
            val distinct = ArrayList<Landmark>()
            allSlot = distinct
            val count = combined.size
            var index = 0
            while (index < count) {
                val landmark = combined.get(index) as Landmark
                index++
                if (seen.add(landmark.id)) {
                    distinct.add(landmark)
                }
            }
            composer.updateRememberedValue(allSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val allLandmarks = allSlot as List<Landmark>
        // Suggestions that are not already own landmarks.
        val remainingChanged = composer.changed(suggested) or composer.changed(landmarks)
        var remainingSlot = composer.rememberedValue()
        if (remainingChanged || remainingSlot === empty) {
            // Only own landmark ids are excluded here. Example: suggested [#2, #4] with own ids
            // {1, 2} leaves [#4].
            val ownIds = HashSet<Any?>()
            for (landmark in landmarks) {
                ownIds.add(landmark.id)
            }
            val remaining = ArrayList<Landmark>()
            remainingSlot = remaining
            for (landmark in suggested) {
                if (!ownIds.contains(landmark.id)) {
                    remaining.add(landmark)
                }
            }
            composer.updateRememberedValue(remainingSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val remainingSuggestions = remainingSlot as List<Landmark>
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            // The CoroutineScope from AppComposeKt.B is remembered once and captured by moveCamera
            // below.
            scopeSlot = AppComposeKt.B(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        var jobSlot = composer.rememberedValue()
        if (jobSlot === empty) {
            jobSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(jobSlot)
        }
        val animationJobState = jobSlot as SnapshotMutableStateImpl
        val scopeChanged = composer.changedInstance(coroutineScope)
        var moveSlot = composer.rememberedValue()
        if (scopeChanged || moveSlot === empty) {
            // moveCamera captures the animation job state, the scope and the camera state, and is
            // rebuilt only if the scope instance changes.
            val move = MoveCameraAction(3)
            moveSlot = move
            move.h = animationJobState
            move.f = coroutineScope
            move.g = cameraState
            composer.updateRememberedValue(moveSlot)
        }
        val moveCamera = moveSlot as Function2<Any?, Any?, Any?>
        val following = followingState.getValue() as Boolean
        val followChanged = composer.changedInstance(position) or composer.changed(moveCamera)
        var followEffect = composer.rememberedValue()
        if (followChanged || followEffect === empty) {
            // The effect restarts when position or following changes; the lambda itself is rebuilt
            // for a new position instance or a new moveCamera.
            followEffect = FollowPositionEffect(position, moveCamera, cameraState, followingState, null)
            composer.updateRememberedValue(followEffect)
        }
        AppComposeKt.LaunchedEffect(position, following, followEffect as Function2<Any?, Any?, Any?>, composer)
        var handledSlot = composer.rememberedValue()
        if (handledSlot === empty) {
            handledSlot = SnapshotStateKt.A(false)
            composer.updateRememberedValue(handledSlot)
        }
        val eventHandledState = handledSlot as SnapshotMutableStateImpl
        val eventsChanged = composer.changedInstance(events) or composer.changed(moveCamera)
        var eventsEffect = composer.rememberedValue()
        if (eventsChanged || eventsEffect === empty) {
            // Keyed only on events; the handled flag and the following, size and camera states are
            // passed into the effect.
            eventsEffect = MapFocusEventsEffect(events, moveCamera, eventHandledState, followingState, sizeState, cameraState, null)
            composer.updateRememberedValue(eventsEffect)
        }
        AppComposeKt.LaunchedEffect(eventsEffect as Function2<Any?, Any?, Any?>, composer, events)
        // Rebuilt when focusX's slot (dirty1 bits 28–30) reads 536870912, focusY's slot (dirty2
        // bits 1–3) reads 4, or moveCamera changes.
        val focusChanged = ((dirty1 and 0x70000000) == 536870912) or ((dirty2 and 0xe) == 4) or composer.changed(moveCamera)
        var focusEffect = composer.rememberedValue()
        if (focusChanged || focusEffect === empty) {
            focusEffect = MapFocusEventsEffect(focusX, focusY, moveCamera, onFocusConsumed, followingState, cameraState, null)
            composer.updateRememberedValue(focusEffect)
        }
        AppComposeKt.LaunchedEffect(focusX, focusY, focusEffect as Function2<Any?, Any?, Any?>, composer)
        // Reading cameraState here subscribes the map to it, so each camera write recomposes the
        // screen with the new position.
        val currentCamera = cameraState.getValue() as MapCamera?
        var camera = currentCamera ?: MapCamera(0.0, 0.0)
        val viewport = viewportSize(sizeState)
        val shiftedDirty = dirty shl 6
        // Moves fetcher and showMap (bits 13–18) down to bits 7–12, fog (bits 1–3) up to bits
        // 13–15 and fogLevel (bits 10–12) up to bits 16–18; bits 1–6 of tileDirty stay zero.
        val tileDirty = ((dirty shr 6) and 0x1f80) or ((dirty shl 12) and 0xe000) or (shiftedDirty and 0x70000)
        var tilesSlot = composer.rememberedValue()
        val noTiles = EmptyListConstant.e
        if (tilesSlot === empty) {
            tilesSlot = SnapshotStateKt.A(noTiles)
            composer.updateRememberedValue(tilesSlot)
        }
        val tilesState = tilesSlot as SnapshotMutableStateImpl
        // Unpacks the viewport Long: width from the high 32 bits, height from the low 32.
        val width = (viewport shr 32).toInt()
        val height = (viewport and 0xffffffffL).toInt()
        val visibleTiles: List<*>? = run {
            val tileKeys: List<*>
            // A zero width or height, before the first size report, yields the empty tile list.
            if (width != 0 && height != 0) {
                // Raster tiles covering the viewport at the zoom level matching the camera span.
                val shortSide = Math.min(width, height).toFloat()
                val span = camera.span
                // The span is measured across the viewport's shorter side, so pixelsPerUnit
                // converts world units to pixels. Example: a 1080×2000 view with span 512 gives
                // 1080 / 512 ≈ 2.11 px per unit.
                val pixelsPerUnit = shortSide / span
                // A span of 512 gives exactly 14 whatever MapScaleConstants.a is, because the log term is 0.
                // After rounding, zoom is bounded to 3..14.
                val zoomExact = 14.0 - Math.log(span / 512.0) / MapScaleConstants.a
                if (zoomExact.isNaN()) {
                    KotlinThrowHelpers.h("Cannot round NaN value.")
                    return@run null
                }
                val zoom = CoerceAndCentroidHelpers.l(
                    if (zoomExact > 2.147483647E09) Int.MAX_VALUE
                    else if (zoomExact < -2.147483648E09) Int.MIN_VALUE
                    else Math.round(zoomExact).toInt(),
                    3,
                    14
                )
                // Tile span doubles for each zoom step below 14 while the tile count halves, so
                // for zoom 3 to 14 the world is 2^14 × 512 = 8,388,608 units wide. At zoom 14 a
                // tile spans 512 units and there are 16,384 per side. At zoom 3 a tile spans
                // 1,048,576 units and there are 8 per side.
                val tileSpan = (1L shl (14 - zoom)) * 512.0
                val tileCount = 1 shl zoom
                // Half the viewport measured in tiles, plus one tile of margin on each side. For
                // the 1080×2000 example at zoom 14: halfTilesX = 540 / 2.11 / 512 + 1 ≈ 1.5 and
                // halfTilesY = 1000 / 2.11 / 512 + 1 ≈ 1.93.
                val halfTilesX = width / 2.0 / pixelsPerUnit / tileSpan + 1.0
                val halfTilesY = height / 2.0 / pixelsPerUnit / tileSpan + 1.0
                val centerTileX = camera.x / tileSpan
                val centerTileY = camera.y / tileSpan
                val tiles = ArrayList<IntArray>()
                // With camera.x = 1000 the centre column is 1000 / 512 ≈ 1.95, so columns
                // floor(0.45) = 0 through floor(3.45) = 3 are visited.
                val minX = Math.floor(centerTileX - halfTilesX).toInt()
                val maxX = Math.floor(centerTileX + halfTilesX).toInt()
                for (tileX in minX..maxX) {
                    val minY = Math.floor(centerTileY - halfTilesY).toInt()
                    val maxY = Math.floor(centerTileY + halfTilesY).toInt()
                    for (tileY in minY..maxY) {
                        // Columns or rows outside 0 until tileCount are dropped rather than
                        // wrapped, so near the world edge the list shrinks.
                        if (tileX >= 0 && tileX < tileCount && tileY >= 0 && tileY < tileCount) {
                            // Each tile key is the array [zoom, x, y].
                            tiles.add(intArrayOf(zoom, tileX, tileY))
                        }
                    }
                }
                tileKeys = tiles
            } else {
                tileKeys = noTiles
            }
            // At fogLevel 0.999 or above the fog counts as opaque; this flag goes into both the
            // load key and the effect's inputs.
            val opaque = fogLevel >= 0.999f
            var formatSlot = composer.rememberedValue()
            if (formatSlot === empty) {
                // The per-tile formatter used for the join is built once with no keys.
                formatSlot = TileKeyOrFrameTimeFunction(11)
                composer.updateRememberedValue(formatSlot)
            }
            // The load effect restarts whenever this string changes. It holds the joined tile
            // keys, then showMap and opaque, for example "<tile>;<tile>|true|false" for two tiles
            // with the map shown and translucent fog.
            val loadKey = CollectionFunctionShortcuts.joinToString(tileKeys, ";", null, null, formatSlot as Function1<Any?, Any?>, 30) + "|" + showMap + "|" + opaque
            // Bits 1–6 of tileDirty are zero, so (0 xor 6) = 6 > 4 and (0 xor 0x30) = 48 > 32.
            // These two terms therefore come down to asking the composer whether camera and
            // viewport changed.
            val loadChanged = composer.changed(opaque) or composer.changedInstance(tileKeys) or composer.changedInstance(fog) or
                ((((tileDirty and 0xe) xor 6) > 4 && composer.changed(camera)) || (tileDirty and 6) == 4) or
                ((((tileDirty and 0x70) xor 0x30) > 32 && composer.changed(viewport)) || (tileDirty and 0x30) == 32) or
                composer.changedInstance(fetcher)
            var loadEffect = composer.rememberedValue()
            if (loadChanged || loadEffect === empty) {
                // The effect holds opaque, the tile keys, fog, the tiles state, camera, viewport
                // and fetcher; tilesState starts with the empty list and is read back below.
                loadEffect = DelayedLaunchTask(opaque, tileKeys, fog, tilesState, camera, viewport, fetcher)
                composer.updateRememberedValue(loadEffect)
            }
            AppComposeKt.LaunchedEffect((loadEffect as Function2<Any?, Any?, Any?>)::invoke, composer, loadKey)
            // visibleTiles is null only when the zoom came out NaN. Otherwise it is the list
            // tilesState holds now, which may have been produced for earlier tile keys.
            tilesState.getValue() as List<*>
        }
        val fogLift = AnimateAsStateKt.a(
            if (cameraState.getValue() as MapCamera? != null && fogVersion > 0L) 0.0f else 1.0f,
            TweenSpringAndDrawModifiers.Y(500, null, 6),
            "fogLift",
            composer
        )
        // fogVersion 0 switches on the pulse, the phase sweep and the "Lifting the fog…" label.
        val loading = fogVersion == 0L
        var frameSlot = composer.rememberedValue()
        if (frameSlot === empty) {
            frameSlot = SnapshotStateKt.A(0L)
            composer.updateRememberedValue(frameSlot)
        }
        val frameTimeState = frameSlot as SnapshotMutableStateImpl
        val loadingChanged = composer.changed(loading)
        var frameEffect = composer.rememberedValue()
        if (loadingChanged || frameEffect === empty) {
            // Keyed on loading; frameTimeState starts at 0 and is divided by 1E9 below, which
            // reads it as nanoseconds.
            frameEffect = LoadingPulseFrameEffect(loading, frameTimeState, null)
            composer.updateRememberedValue(frameEffect)
        }
        AppComposeKt.LaunchedEffect(frameEffect as Function2<Any?, Any?, Any?>, composer, loading)
        val seconds = (frameTimeState.getValue() as Number).toLong() / 1E09f
        val raiseTarget: Float
        val pulse: Float
        if (loading) {
            raiseTarget = 1.0f
            // 3.926991 rad/s is 5π/4, so the pulse runs from −1 to 1 and back once every 2π /
            // 3.926991 = 1.6 s.
            pulse = Math.sin((3.926991f * seconds).toDouble()).toFloat()
        } else {
            raiseTarget = 1.0f
            pulse = 0.0f
        }
        // phase rises from 0 to 1 every 4 s while loading, as seconds / 4 mod 1 (6 s gives 0.5),
        // and stays 0 otherwise.
        val phase = if (loading) seconds / 4.0f % 1.0f else 0.0f
        // raiseTarget is 1 on both branches, so mapRaise heads for 1 when raised and for 0 when
        // not.
        val mapRaise = AnimateAsStateKt.a(if (!raised) 0.0f else raiseTarget, TweenSpringAndDrawModifiers.Y(300, null, 6), "mapRaise", composer)
        val view = composer.consume(AndroidCompositionLocals.f) as View
        val insets = WindowInsetsHolder.forView(view)
        val insetsChanged = composer.changedInstance(insets) or composer.changedInstance(view)
        var insetsEffect = composer.rememberedValue()
        if (insetsChanged || insetsEffect === empty) {
            val effect = InsetsDisposableEffect(21)
            insetsEffect = effect
            effect.f = insets
            effect.g = view
            composer.updateRememberedValue(insetsEffect)
        }
        // The disposable effect is keyed on insets, with a handler built from insets and view; it
        // is rebuilt when either instance changes.
        AppComposeKt.DisposableEffect(insets, insetsEffect as Function1<Any?, Any?>, composer)
        val insetSource = insets.f
        composer.consume(UiCompositionLocals.h)
        val topInset = insetSource.e().b
        val raise = (mapRaise.getValue() as Number).toFloat()
        val size = (sizeState.getValue() as IntSize).a
        val viewHeight = (size and 0xffffffffL).toInt().toFloat()
        val shortSide = Math.min((size shr 32).toInt(), (size and 0xffffffffL).toInt()).toFloat()
        val baseCamera: MapCamera
        // No shift when not raised or before the view has a size; this also avoids dividing by a
        // zero shortSide.
        if (raise == 0.0f || shortSide == 0.0f) {
            baseCamera = camera
        } else {
            // Shift the camera so the map slides up while raised.
            val raisedY = (0.425f * viewHeight - topInset) * raise / (shortSide / camera.span) + camera.y
            // baseCamera keeps the unshifted camera for ScaleLabel, the new-landmark camera
            // provider and PhotoDialogs, while the canvas and the marker layers use the shifted
            // camera.
            baseCamera = camera
            camera = baseCamera.copy(y = raisedY)
        }
        val topStart = AlignmentGravities.f
        val rootPolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(topStart, false)
        val rootKey = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rootLocals = composer.currentCompositionLocalMap()
        val rootModifier = BoxWithConstraintsStatics.U(composer, modifier)
        val factory = ComposeUiNodeCompanion.b
        // Root box node: created from factory on first insertion and reused afterwards;
        // setMeasurePolicy, setLocals, the key and the modifier are applied on every pass.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.e
        NodeUpdater.U(setMeasurePolicy, composer, rootPolicy)
        val setLocals = ComposeUiNodeCompanion.d
        NodeUpdater.U(setLocals, composer, rootLocals)
        NodeUpdater.U(ComposeUiNodeCompanion.f, composer, rootKey)
        val setCompositeKey = ComposeUiNodeCompanion.g
        NodeUpdater.R(composer, setCompositeKey)
        NodeUpdater.U(ComposeUiNodeCompanion.c, composer, rootModifier)
        val box = AlignmentGravities.v
        val fill = SizeKt.c
        var sizeListener = composer.rememberedValue()
        if (sizeListener === empty) {
            // The size listener is built once around sizeState; the packed IntSize it stores is
            // what viewportSize reads.
            val listener = MapStateSetter(10)
            sizeListener = listener
            listener.f = sizeState
            composer.updateRememberedValue(sizeListener)
        }
        val sized = FlowAndModifierShortcuts.onSizeChanged(fill, sizeListener as Function1<Any?, Any?>)
        var cameraGetterSlot = composer.rememberedValue()
        if (cameraGetterSlot === empty) {
            val getter = MapStateGetSetLambda(12)
            cameraGetterSlot = getter
            getter.f = cameraState
            composer.updateRememberedValue(cameraGetterSlot)
        }
        val cameraGetter = cameraGetterSlot as Function0<Any?>
        var viewPhotoSlot = composer.rememberedValue()
        if (viewPhotoSlot === empty) {
            val setter = MapStateSetter(6)
            viewPhotoSlot = setter
            setter.f = viewedPhotoState
            composer.updateRememberedValue(viewPhotoSlot)
        }
        val onViewPhoto = viewPhotoSlot as Function1<Any?, Any?>
        var editPhotoSlot = composer.rememberedValue()
        if (editPhotoSlot === empty) {
            val setter = MapStateSetter(7)
            editPhotoSlot = setter
            setter.f = editedPhotoState
            composer.updateRememberedValue(editPhotoSlot)
        }
        val onEditPhoto = editPhotoSlot as Function1<Any?, Any?>
        var selectSlot = composer.rememberedValue()
        if (selectSlot === empty) {
            val setter = MapStateSetter(8)
            selectSlot = setter
            setter.f = selectedLandmarkState
            composer.updateRememberedValue(selectSlot)
        }
        val onSelectLandmark = selectSlot as Function1<Any?, Any?>
        val selectedLandmark: ComposeState = selectedLandmarkState
        // position, photos and allLandmarks are the keys of the tap pointer-input element. The
        // handler is a new MapTapHandler on every pass, holding the camera getter, the photo
        // callbacks, onPositionTap, onSelectLandmark and both landmark lists.
        val tapKeys = arrayOfNulls<Any>(3)
        tapKeys[0] = position
        tapKeys[1] = photos
        tapKeys[2] = allLandmarks
        val tapHandler = MapTapHandler()
        tapHandler.a = cameraGetter
        tapHandler.b = onEditPhoto
        tapHandler.c = photos
        tapHandler.d = onViewPhoto
        tapHandler.e = position
        tapHandler.f = onPositionTap
        tapHandler.g = onSelectLandmark
        tapHandler.h = landmarks
        tapHandler.i = allLandmarks
        val tappable = sized.then(SuspendPointerInputElement(null, null, tapKeys, tapHandler, 3))
        var gestureSlot = composer.rememberedValue()
        if (gestureSlot === empty) {
            // The pan and zoom handler is built once with the camera, animation job and following
            // states. It is keyed on Unit, so recomposition never restarts its pointer input.
            val gestures = MapPanZoomGesture()
            gestureSlot = gestures
            gestures.a = cameraState
            gestures.b = animationJobState
            gestures.c = followingState
            composer.updateRememberedValue(gestureSlot)
        }
        val gestureHandler = gestureSlot as PointerInputEventHandler
        val interactive = PointerInputModifierFactory.pointerInput(tappable, Unit, gestureHandler)
        // Rebuilt when fogVersion's slot (bits 7–9) reads 256, fogLevel's slot (bits 10–12) reads
        // 2048, or any other captured value changes. While loading, phase follows the frame time,
        // so the lambda is rebuilt as it advances.
        val drawChanged = ((dirty and 0x380) == 256) or composer.changed(surfaceColor) or composer.changedInstance(visibleTiles) or
            composer.changed(camera) or composer.changed(fogPalette) or composer.changedInstance(fog) or composer.changedInstance(shader) or
            composer.changedInstance(drawCache) or ((dirty and 0x1c00) == 2048) or composer.changedInstance(events) or composer.changed(fogLift) or
            composer.changed(phase)
        var drawSlot = composer.rememberedValue()
        if (drawChanged || drawSlot === empty) {
            val draw = FogRenderer()
            drawSlot = draw
            draw.fillColor = surfaceColor
            draw.tileLayers = visibleTiles
            draw.mapCenter = camera
            draw.roadStyles = fogPalette
            draw.fogGrid = fog
            draw.fogShader = shader
            draw.fogBitmap = drawCache
            draw.maxOpacity = fogLevel
            draw.fogSource = events
            draw.fogDensity = fogLift
            draw.fogOffset = phase
            draw.mapState = cameraState
            composer.updateRememberedValue(drawSlot)
        }
        CanvasAndImageComposables.Canvas(interactive, drawSlot as Function1<Any?, Any?>, composer, 0)
        val shiftedDirty1 = dirty1 shl 3
        // Each layer gets its slot moved into its own parameter position: landmarks from dirty1
        // bits 1–3 to 4–6 via shl 3, and visits from dirty bits 28–30 to 4–6 via shr 24.
        LandmarksLayer(camera, landmarks, composer, shiftedDirty1 and 0x70)
        VisitsLayer(camera, visits, composer, (dirty shr 24) and 0x70)
        // remainingSuggestions is derived here, so there are no caller bits to forward, and 0
        // makes the layer ask the composer.
        SuggestedLandmarksLayer(camera, remainingSuggestions, composer, 0)
        // photos moves from bits 25–27 to 4–6 via shr 21, and photoDir stays in bits 7–9, which is
        // also its slot in PhotoMarkersLayer.
        PhotoMarkersLayer(camera, photos, photoDir, composer, ((dirty shr 21) and 0x70) or (dirty1 and 0x380))
        val pulseChanged = composer.changed(pulse)
        var pulseSlot = composer.rememberedValue()
        if (pulseChanged || pulseSlot === empty) {
            val layer = LoadingPulseGraphicsLayerBlock(0)
            pulseSlot = layer
            layer.f = pulse
            composer.updateRememberedValue(pulseSlot)
        }
        // The layer block holds pulse and is rebuilt when pulse changes; it is applied only to the
        // box that holds UserMarker.
        val pulsing = TweenSpringAndDrawModifiers.graphicsLayer(fill, pulseSlot as Function1<Any?, Any?>)
        val markerPolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(topStart, false)
        val markerKey = java.lang.Long.hashCode(composer.compoundKeyHash)
        val markerLocals = composer.currentCompositionLocalMap()
        val markerModifier = BoxWithConstraintsStatics.U(composer, pulsing)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.U(setMeasurePolicy, composer, markerPolicy)
        NodeUpdater.U(setLocals, composer, markerLocals)
        NodeUpdater.U(ComposeUiNodeCompanion.a(), composer, markerKey)
        NodeUpdater.R(composer, setCompositeKey)
        NodeUpdater.U(ComposeUiNodeCompanion.b(), composer, markerModifier)
        val positionBits = dirty and 0x70
        // avatar's slot moves from bits 19–21 to 7–9, and position stays in bits 4–6, matching
        // UserMarker's second and third parameters.
        UserMarker(camera, position, avatar, composer, ((dirty shr 12) and 0x380) or positionBits)
        composer.endNode()
        // Reading the selection subscribes the map to it; a non-null value shows LandmarkCallout
        // with the shifted camera.
        val selected = selectedLandmark.getValue() as Landmark?
        if (selected == null) {
            composer.startReplaceGroup(-386196820)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-386196819)
            LandmarkCallout(camera, selected, composer, 0)
            composer.endReplaceGroup()
        }
        val moveChanged = composer.changed(moveCamera)
        var pinTapSlot = composer.rememberedValue()
        if (moveChanged || pinTapSlot === empty) {
            // The pin tap lambda holds moveCamera and followingState and is rebuilt only when
            // moveCamera changes.
            pinTapSlot = LandmarkPinLambda(moveCamera, followingState)
            composer.updateRememberedValue(pinTapSlot)
        }
        // Pins are drawn for remainingSuggestions, and LandmarkPinsLayer draws nothing while
        // position is null.
        LandmarkPinsLayer(camera, position, remainingSuggestions, pinTapSlot as Function2<Any?, Any?, Any?>, composer, positionBits)
        val modifierCompanion = EmptyModifier.a
        if (loading) {
            composer.startReplaceGroup(-385842737)
            val labelModifier = AppComposeKt.padding(box.d(modifierCompanion, AlignmentGravities.j), 0.0f, fabSize, 1)
            val labelStyle = (composer.consume(LocalAppTypography.c) as AppTypography).d
            // The label uses the palette colour at 60% alpha and the typography's d style.
            val labelColor = ComposeColor.copy(0.6f, (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.c)
            AppComposeKt.i("Lifting the fog\u2026", labelModifier, labelStyle, labelColor, null, composer, 6, 16)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-385533295)
            composer.endReplaceGroup()
        }
        // The attribution text appears only when the map is shown and the scale is visible.
        if (showMap && scaleVisible) {
            composer.startReplaceGroup(-385186808)
            val attributionModifier = BoxWithConstraintsStatics.X(box.d(modifierCompanion, AlignmentGravities.m))
            composer.consume(LocalAppSpacing.a)
            AppComposeKt.i(
                "Map data \u00a9 OpenStreetMap contributors", PaddingAndMiscStatics.Y(attributionModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                (composer.consume(LocalAppTypography.c) as AppTypography).i, ComposeColor.copy(0.6f, (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.c), null, composer, 6, 16
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-384778383)
            composer.endReplaceGroup()
        }
        val rowAligned = BoxWithConstraintsStatics.statusBarsPadding(box.d(modifierCompanion, AlignmentGravities.h))
        val dimensLocal = LocalAppSpacing.a
        composer.consume(dimensLocal)
        val rowPadded = PaddingAndMiscStatics.V(rowAligned, 16.0f)
        val rowAlignment = AlignmentGravities.t
        composer.consume(dimensLocal)
        // The measure policy from ColumnMeasurePolicyFactory puts 8 between children: the north
        // icon first, then the scale label when visible.
        val rowPolicy = ColumnMeasurePolicyFactory.a(Arrangement.d(8.0f), rowAlignment, composer, 48)
        val rowKey = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentCompositionLocalMap()
        val rowModifier = BoxWithConstraintsStatics.U(composer, rowPadded)
        val rowFactory = ComposeUiNodeCompanion.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.U(ComposeUiNodeCompanion.e, composer, rowPolicy)
        NodeUpdater.U(ComposeUiNodeCompanion.d, composer, rowLocals)
        NodeUpdater.U(ComposeUiNodeCompanion.a(), composer, rowKey)
        NodeUpdater.R(composer, setCompositeKey)
        NodeUpdater.U(ComposeUiNodeCompanion.b(), composer, rowModifier)
        val northIcon = FrameClockPainterResourceKt.y(R.drawable.ic_north, composer, 0)
        val clipped = TweenSpringAndDrawModifiers.clip(modifierCompanion, RoundedCornerShapeKt.circleShape())
        // The toggle is rebuilt when onScaleVisibleChange's slot (bits 25–27) reads 67108864 or
        // scaleVisible's slot (bits 22–24) reads 8388608.
        val toggleChanged = ((dirty1 and 0xe000000) == 67108864) or ((dirty1 and 0x1c00000) == 8388608)
        var toggleSlot = composer.rememberedValue()
        if (toggleChanged || toggleSlot === empty) {
            toggleSlot = NorthArrowScaleToggle(onScaleVisibleChange, scaleVisible)
            composer.updateRememberedValue(toggleSlot)
        }
        // The icon's modifier clips it to a circle, attaches the toggle, sizes it to
        // northArrowSize and applies alpha 0.4.
        CanvasAndImageComposables.e(
            northIcon, "North (tap for scale)",
            AlphaAndAreaFormatStatics.alpha(SizeKt.size(FlowAndModifierShortcuts.s(clipped, false, null, toggleSlot as Function0<Any?>, 15), northArrowSize), 0.4f), null,
            null, 0.0f, null, composer, 56, 120
        )
        if (scaleVisible) {
            composer.startReplaceGroup(151171038)
            // ScaleLabel gets baseCamera and a fresh read of the size; imperial's slot moves from
            // bits 22–24 to bits 7–9.
            ScaleLabel(baseCamera, viewportSize(sizeState), imperial, composer, (dirty shr 15) and 0x380)
        } else {
            composer.startReplaceGroup(391368519)
        }
        composer.endReplaceGroup()
        composer.endNode()
        val baseChanged = composer.changed(baseCamera)
        var cameraProviderSlot = composer.rememberedValue()
        if (baseChanged || cameraProviderSlot === empty) {
            // The provider holds baseCamera and cameraState and is rebuilt whenever baseCamera
            // changes.
            cameraProviderSlot = NewLandmarkCameraProvider(baseCamera, cameraState)
            composer.updateRememberedValue(cameraProviderSlot)
        }
        // 6 presets the box receiver slot; onAddLandmark's slot moves from dirty1 bits 13–15 to
        // bits 7–9.
        AddLandmarkButton(cameraProviderSlot as Function0<Any?>, onAddLandmark, composer, 6 or ((dirty1 shr 6) and 0x380))
        // Recenter controls appear only once a user position exists.
        if (position != null) {
            composer.startReplaceGroup(-383582124)
            val isFollowing = followingState.getValue() as Boolean
            val currentSize = viewportSize(sizeState)
            val moveChanged1 = composer.changed(moveCamera)
            var moveToSlot = composer.rememberedValue()
            if (moveChanged1 || moveToSlot === empty) {
                moveToSlot = RecenterMoveCamera(moveCamera)
                composer.updateRememberedValue(moveToSlot)
            }
            val moveTo = moveToSlot as Function2<Any?, Any?, Any?>
            var recenterSlot = composer.rememberedValue()
            if (recenterSlot === empty) {
                recenterSlot = MapStateGetSetLambda(followingState, 15)
                composer.updateRememberedValue(recenterSlot)
            }
            val onRecenter = recenterSlot as Function0<Any?>
            var showAllSlot = composer.rememberedValue()
            if (showAllSlot === empty) {
                showAllSlot = MapStateGetSetLambda(followingState, 16)
                composer.updateRememberedValue(showAllSlot)
            }
            // fog's slot moves from bits 1–3 to 7–9 through the shl 6; 0x1b0006 presets the
            // receiver slot and the onRecenter and onShowAll slots, both of which are remembered
            // once.
            RecenterButton(
                isFollowing, fog, currentSize, moveTo, onRecenter, showAllSlot as Function0<Any?>, composer,
                (shiftedDirty and 0x380) or 0x1b0006
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-383246735)
            composer.endReplaceGroup()
        }
        // Both photo states are read here, so setting either one recomposes the map and passes it
        // to PhotoDialogs.
        val viewedPhoto = viewedPhotoState.getValue() as MapPhoto?
        val editedPhoto = editedPhotoState.getValue() as MapPhoto?
        var closeSlot = composer.rememberedValue()
        if (closeSlot === empty) {
            closeSlot = ClosePhotoDialogsAction(viewedPhotoState, editedPhotoState)
            composer.updateRememberedValue(closeSlot)
        }
        val onClosePhoto = closeSlot as Function0<Any?>
        val shiftedDirty2 = dirty1 shr 3
        // 0x180000 presets onDismiss, which is remembered once. photoDir moves from dirty1 bits
        // 7–9 to 10–12, onPhotoUpdate from 16–18 to 13–15, and onPhotoDelete from 19–21 to 16–18.
        // viewing, editing and camera are left for PhotoDialogs to compare.
        PhotoDialogs(
            viewedPhoto, editedPhoto, baseCamera, photoDir, onPhotoUpdate, onPhotoDelete, onClosePhoto, composer,
            0x180000 or (shiftedDirty1 and 0x1c00) or (shiftedDirty2 and 0xe000) or (shiftedDirty2 and 0x70000)
        )
        // Closes the root box node opened before the canvas.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps all 25 arguments and the original changed word, so recomposition
        // re-runs MapView with the same inputs.
        scope.d = MapViewRestart(
            fog, position, fogVersion, fogLevel, fetcher, showMap, avatar, imperial, photos, visits, landmarks,
            suggested, photoDir, onPositionTap, onAddLandmark, onPhotoUpdate, onPhotoDelete, scaleVisible,
            onScaleVisibleChange, focusX, focusY, onFocusConsumed, events, raised, modifier, changed
        )
    }
}

/** Packed viewport size in px (width in the high 32 bits, height in the low 32 bits). */
fun viewportSize(state: SnapshotMutableStateImpl): Long {
    // Reading the state during composition subscribes the caller to later size changes.
    return (state.getValue() as IntSize).a
}

/**
 * Draws the user's avatar on a full-size canvas. A disposable effect keyed on context, built from
 * context and headingState, supplies the heading, which is null until set. The heading chooses
 * which sprite to draw and whether to mirror it. Slots: camera 0, position 1, avatar 2, with
 * avatar compared by ordinal.
 */
fun UserMarker(camera: MapCamera, position: UserPosition?, avatar: Avatar, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-177940975)
    var dirty = (if (composer.changed(camera)) 4 else 2) or changed or (if (composer.changedInstance(position)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(avatar.ordinal)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidCompositionLocals.b) as Context
        var headingSlot = composer.rememberedValue()
        var tint: ComposeColor? = null
        val empty = ComposerEmpty.a
        if (headingSlot === empty) {
            headingSlot = SnapshotStateKt.A(null)
            composer.updateRememberedValue(headingSlot)
        }
        val headingState = headingSlot as SnapshotMutableStateImpl
        val contextChanged = composer.changedInstance(context)
        var sensorSlot = composer.rememberedValue()
        if (contextChanged || sensorSlot === empty) {
            val sensor = MapPickedImageOrHeadingLambda(8)
            sensorSlot = sensor
            sensor.f = context
            sensor.g = headingState
            composer.updateRememberedValue(sensorSlot)
        }
        AppComposeKt.DisposableEffect(context, sensorSlot as Function1<Any?, Any?>, composer)
        val heading = headingState.getValue() as Float?
        val side = avatar.sideSprite
        val front = avatar.sprite
        // Picks the sprite facing the heading; the side sprite is mirrored when facing west.
        val sprite: AvatarSprite
        if (heading != null && avatar.directional) {
            // Brings any heading into 0 until 360: −90 gives (−90 + 360) % 360 = 270, and 725
            // gives 5.
            val angle = (heading % 360.0f + 360.0f) % 360.0f
            // From 315 round through 0 to 45 the back sprite is used. From 45 to 135 the side
            // sprite is shown unmirrored, from 135 to 225 the front sprite, and from 225 to 315
            // the side sprite mirrored. Where a sprite is missing, the front one takes its place.
            // Example: 270 gives the side sprite, mirrored.
            if (!(angle >= 315.0f) && !(angle < 45.0f)) {
                if (angle < 135.0f) {
                    sprite = AvatarSprite(side ?: front, false)
                } else if (angle < 225.0f) {
                    sprite = AvatarSprite(front, false)
                } else {
                    sprite = AvatarSprite(side ?: front, side != null)
                }
            } else {
                sprite = AvatarSprite(avatar.backSprite ?: front, false)
            }
        } else {
            // With no heading yet, or an avatar that is not directional, the front sprite is
            // always drawn unmirrored.
            sprite = AvatarSprite(front, false)
        }
        val image = AppComposeKt.K(sprite.res, composer)
        // tint stays null unless the avatar is tinted; the accent colour below is read in either
        // case.
        if (avatar.tinted) {
            composer.startReplaceGroup(797423255)
            val tintColor = (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.e
            composer.end(false)
            tint = ComposeColor.a(tintColor)
        } else {
            composer.startReplaceGroup(-1049671028)
            composer.end(false)
        }
        val accent = (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.e
        val fill = SizeKt.c
        // The drawer is rebuilt for a new position, a camera or avatar slot change, or any change
        // in heading, image, tint, sprite or accent.
        val invalid = composer.changedInstance(position) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
            composer.changed(heading) or composer.changedInstance(image) or composer.changed(tint) or composer.changed(sprite) or composer.changed(accent)
        var draw = composer.rememberedValue()
        if (invalid || draw === empty) {
            val drawer = UserMarkerDrawer()
            draw = drawer
            drawer.e = position
            drawer.f = camera
            drawer.g = avatar
            drawer.h = heading
            drawer.i = image
            drawer.j = tint
            drawer.k = sprite
            drawer.l = accent
            composer.updateRememberedValue(draw)
        }
        CanvasAndImageComposables.Canvas(fill, draw as Function1<Any?, Any?>, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = MarkerMenuRestart(9)
        restart.h = camera
        restart.i = position
        restart.f = avatar
        restart.g = changed
        scope.d = restart
    }
}

/**
 * Lays out a full-size box of pins, one content lambda holding the landmarks, camera, tap callback
 * and position. Nothing is shown when position is null or the list is empty. Unlike the canvas
 * layers, there is no span limit.
 */
fun LandmarkPinsLayer(
    camera: MapCamera,
    position: UserPosition?,
    landmarks: List<Landmark>,
    onPinTap: Function2<Any?, Any?, Any?>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1906035086)
    val dirty = changed or (if (composer.changed(camera)) 4 else 2) or (if (composer.changedInstance(position)) 32 else 16) or
        (if (composer.changedInstance(landmarks)) 256 else 128) or (if (composer.changedInstance(onPinTap)) 2048 else 1024)
    // 0x493 against 1170 covers bit 0 and the four parameter slots, so any single changed argument
    // runs the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (position == null || landmarks.isEmpty()) {
            val scope = composer.endRestartGroup() ?: return
            val restart = LandmarkPinsLayerRestart(0)
            restart.f = camera
            restart.g = position
            restart.h = landmarks
            restart.i = onPinTap
            scope.d = restart
            return
        }
        val fill = SizeKt.c
        val content = LandmarkPinsContent(2)
        content.f = landmarks
        content.g = camera
        content.h = onPinTap
        content.i = position
        BoxWithConstraintsStatics.a(fill, null, AppComposeKt.R(-1940842040, content, composer), composer, 3078)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    val restart = LandmarkPinsLayerRestart(1)
    restart.f = camera
    restart.g = position
    restart.h = landmarks
    restart.i = onPinTap
    scope.d = restart
}

/**
 * Draws suggested landmarks on a full-size canvas in the accent colour at 60% alpha, hidden when
 * the list is empty or the span is above 1536. The drawer's fields named points, projector and
 * timestamp receive the list, the camera and the colour.
 */
fun SuggestedLandmarksLayer(camera: MapCamera, landmarks: List<Landmark>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(827876807)
    val dirty = changed or (if (composer.changed(camera)) 4 else 2) or (if (composer.changedInstance(landmarks)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Example: span 2048 hides the layer, while exactly 1536 still draws, because the test is
        // strictly greater.
        if (landmarks.isEmpty() || camera.span > 1536.0) {
            val scope = composer.endRestartGroup() ?: return
            val restart = SuggestedLandmarksLayerRestart(0)
            restart.f = camera
            restart.g = landmarks
            scope.d = restart
            return
        }
        val color = ComposeColor.copy(0.6f, (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.e)
        val fill = SizeKt.c
        val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(landmarks) or composer.changed(color)
        var draw = composer.rememberedValue()
        if (invalid || draw === ComposerEmpty.a) {
            val drawer = DrawOrUpdateTask(0)
            draw = drawer
            drawer.points = landmarks
            drawer.projector = camera
            drawer.timestamp = color
            composer.updateRememberedValue(draw)
        }
        CanvasAndImageComposables.Canvas(fill, draw as Function1<Any?, Any?>, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    val restart = SuggestedLandmarksLayerRestart(1)
    restart.f = camera
    restart.g = landmarks
    scope.d = restart
}

/**
 * Draws a bordered square of side fabSpacing at 40% alpha, with the ground area it covers written
 * inside as an amount and a unit on two lines. The unit switches between km² and m² (mi² and ft²
 * when imperial) at 0.1 of the large unit.
 */
fun ScaleLabel(camera: MapCamera, viewport: Long, imperial: Boolean, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1738676208)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(camera)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(viewport)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(imperial)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Shorter viewport side in px; zero, before the first size report, ends the function with
        // only a restart block.
        val shortSide = Math.min((viewport shr 32).toInt(), (0xffffffffL and viewport).toInt())
        if (shortSide == 0) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                val restart = ScaleLabelRestart(0)
                restart.f = camera
                restart.g = viewport
                restart.h = imperial
                restart.i = changed
                scope.d = restart
                return
            }
            return
        }
        val color = (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.c
        val density = composer.consume(UiCompositionLocals.h) as Density
        val boxSize = fabSpacing
        val boxPx = density.toPx(boxSize)
        val x = camera.x
        // Element 0, the latitude from camera.y / 512, is the only value taken from the pair; it
        // sets the metres-per-unit factor below.
        val latitude = doubleArrayOf(AlignmentGravities.pixelYToLat(camera.y / 512.0), AlignmentGravities.pixelXToLng(x / 512.0))[0]
        // Area covered on the ground by the square box at the current zoom.
        val boxUnits = boxPx / (shortSide.toFloat() / camera.span)
        val boxMeters = AlignmentGravities.metersPerPixel(latitude) * boxUnits
        // Example: boxPx 147 (56 dp at density 2.625), shortSide 1080 and span 512 give 147 / 2.11
        // ≈ 69.7 units. At 2 m per unit that is about 139 m per side, or 0.019 km².
        val squareKm = boxMeters * boxMeters / 1E06
        val boxModifier = AlphaAndAreaFormatStatics.alpha(SizeKt.size(EmptyModifier.a, boxSize), 0.4f)
        val dimensLocal = LocalAppSpacing.a
        composer.consume(dimensLocal)
        val border = PaddingAndMiscStatics.borderStroke(2.0f, color)
        composer.consume(dimensLocal)
        val shape = RoundedCornerShapeKt.a(4.0f)
        val bordered = ColorAndEqualsShortcuts.border(boxModifier, border.a, border.b, shape)
        val measurePolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(AlignmentGravities.j, false)
        val compoundKey = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap()
        val materialized = BoxWithConstraintsStatics.U(composer, bordered)
        val factory = ComposeUiNodeCompanion.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.U(ComposeUiNodeCompanion.e, composer, measurePolicy)
        NodeUpdater.U(ComposeUiNodeCompanion.d, composer, locals)
        NodeUpdater.U(ComposeUiNodeCompanion.f, composer, compoundKey)
        NodeUpdater.R(composer, ComposeUiNodeCompanion.g)
        NodeUpdater.U(ComposeUiNodeCompanion.c, composer, materialized)
        val largeArea: Double
        if (imperial) {
            // 0.386102 converts km² to mi², and 10.76391 below converts m² to ft².
            largeArea = 0.386102 * squareKm
        } else {
            largeArea = squareKm
        }
        var smallArea = squareKm * 1E06
        if (imperial) {
            smallArea *= 10.76391
        }
        val label: Pair<Any?, Any?>
        // From 0.1 upward the large unit is used, otherwise the small one. In the example, 0.019
        // km² is below 0.1, so the label shows about 19,400 m².
        if (largeArea >= 0.1) {
            val amount = AlphaAndAreaFormatStatics.formatAreaAmount(largeArea)
            val unit = if (imperial) "mi\u00b2" else "km\u00b2"
            label = Pair(amount, unit)
        } else {
            val amount = AlphaAndAreaFormatStatics.formatAreaAmount(smallArea)
            val unit = if (imperial) "ft\u00b2" else "m\u00b2"
            label = Pair(amount, unit)
        }
        // Amount and unit are joined with a newline, so they sit on two lines inside the box.
        AppComposeKt.i((label.first as String) + "\n" + (label.second as String), null, (composer.consume(LocalAppTypography.c) as AppTypography).d, color, TextAlign.fromValue(3), composer, 0, 2)
        // Closes the bordered box node opened by startReusableNode above.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ScaleLabelRestart(1)
        restart.f = camera
        restart.g = viewport
        restart.h = imperial
        restart.i = changed
        scope.d = restart
    }
}

/**
 * Draws the given landmarks with the landmark icon and the palette colour on a full-size canvas.
 * An empty list draws nothing, and there is no span limit.
 */
fun LandmarksLayer(camera: MapCamera, landmarks: List<Landmark>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1078830912)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(camera)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(landmarks)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (landmarks.isEmpty()) {
            val scope = composer.endRestartGroup() ?: return
            val restart = PhotoDialogsRestartBlock(0)
            restart.f = camera
            restart.g = landmarks
            restart.h = changed
            scope.d = restart
            return
        }
        val color = (composer.consume(AppThemeColorsLocal.b) as AppThemePalettes).a.f
        val icon = AppComposeKt.K(R.drawable.ic_landmark, composer)
        val fill = SizeKt.c
        val invalid = composer.changedInstance(landmarks) or ((dirty and 0xe) == 4) or composer.changedInstance(icon) or composer.changed(color)
        var draw = composer.rememberedValue()
        if (invalid || draw === ComposerEmpty.a) {
            val drawer = LandmarkIconsDrawer(1)
            draw = drawer
            drawer.g = landmarks
            drawer.h = camera
            drawer.i = icon
            drawer.f = color
            composer.updateRememberedValue(draw)
        }
        CanvasAndImageComposables.Canvas(fill, draw as Function1<Any?, Any?>, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    val restart = PhotoDialogsRestartBlock(1)
    restart.f = camera
    restart.g = landmarks
    restart.h = changed
    scope.d = restart
}

/**
 * Eases the camera towards [target] (x, y) and optionally [targetSpan], one step per frame,
 * until it is close enough to snap.
 */
suspend fun animateCamera(target: DoubleArray, currentCamera: Function0<Any?>, onCamera: Function1<Any?, Any?>, targetSpan: Double?) {
    // Each timestamp comes from the frame clock call and is read as nanoseconds. The first reading
    // is taken before the loop, so the first step's elapsed time is the gap between two
    // consecutive readings.
    var last = (FrameClockPainterResourceKt.s(coroutineContext).a(TileKeyOrFrameTimeFunction(12)) as Number).toLong()
    while (true) {
        val now = (FrameClockPainterResourceKt.s(coroutineContext).a(TileKeyOrFrameTimeFunction(12)) as Number).toLong()
        val elapsed = (now - last) / 1E09
        // A null camera ends the animation at once, with no final write.
        val camera = currentCamera.invoke() as MapCamera? ?: return
        var span = camera.span
        // Each pass moves a fraction 1 − e^(−elapsed/0.4) of the remaining gap, so progress
        // depends on elapsed time, not on frame count. Example: a 16 ms frame gives 1 − e^(−0.04)
        // ≈ 0.039, about 3.9% of the gap.
        val progress = 1.0 - Math.exp(-elapsed / 0.4)
        val x0 = camera.x
        var x = (target[0] - x0) * progress + x0
        val y0 = camera.y
        var y = (target[1] - y0) * progress + y0
        val nextSpan: Double
        if (targetSpan == null) {
            nextSpan = span
        } else {
            nextSpan = (targetSpan - span) * progress + span
        }
        // Without a target span, only x and y decide completion, and the span is left as it was.
        val spanDone = targetSpan == null || Math.abs(nextSpan - targetSpan) < 1.0
        val done = Math.abs(target[0] - x) < 0.25 && Math.abs(target[1] - y) < 0.25 && spanDone
        if (done) {
            x = target[0]
        }
        if (done) {
            y = target[1]
        }
        // On completion the span snaps to targetSpan when given; otherwise nextSpan is used, which
        // equals the current span when targetSpan is null.
        if (done) {
            if (targetSpan != null) {
                span = targetSpan
            }
        } else {
            span = nextSpan
        }
        // Every pass reports a camera, including the final snapped one; the next pass starts from
        // whatever currentCamera returns.
        onCamera.invoke(MapCamera(x, y, span))
        last = now
        if (done) {
            return
        }
    }
}

/** Packs zoom, x and y of a tile into one key. */
fun tileKey(tile: TileData): Long {
    // zoom sits from bit 58 up, x in bits 29–57 and y in bits 0–28, so x and y stay apart while
    // each is below 2^29 (536,870,912). Example: zoom 14, x 3, y 5 gives (14 shl 58) or (3 shl 29)
    // or 5.
    return (tile.zoom.toLong() shl 58) or (tile.x.toLong() shl 29) or tile.y.toLong()
}

/** Five-pointed star centred on ([centerX], [centerY]), alternating [outerRadius] and [innerRadius]. */
fun starShape(centerX: Float, centerY: Float, outerRadius: Float, innerRadius: Float): PathWrapper {
    val star = PathWrapper()
    val path = star.path
    // Ten vertices alternate between the outer and inner radius, 36° (0.6283 rad) apart, starting
    // at −90°, which on a y-down canvas is straight above the centre. Example: point 0 is
    // (centerX, centerY − outerRadius), and point 1 lies at −54° on the inner radius.
    for (point in 0 until 10) {
        val radius = if (point % 2 == 0) outerRadius else innerRadius
        val angle = point * 0.6283185307179586 + -1.5707963267948966
        val length = radius.toDouble()
        val px = (Math.cos(angle) * length).toFloat() + centerX
        val py = (Math.sin(angle) * length).toFloat() + centerY
        // The first vertex starts the contour; close() afterwards joins the tenth vertex back to
        // it.
        if (point == 0) {
            path.moveTo(px, py)
        } else {
            star.lineTo(px, py)
        }
    }
    path.close()
    return star
}
