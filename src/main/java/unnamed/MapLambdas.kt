@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Choreographer
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The lambdas MapScreen.kt builds: restart blocks (the layer again, with the arguments it had),
 * draw blocks, clicks, state setters, effects and pointer-input blocks. Each class is one of the
 * app's merged lambda classes; kind picks the body where a class has several.
 */

/** A LaunchedEffect block: invoke(scope, continuation) runs run() as a suspend function. */
abstract class EffectBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run(p1 as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** Compose's withFrameNanos clock: a resumes on the next display frame with its time in ns. */
class FrameClock {
    suspend fun a(block: Function1<Any?, Any?>): Any? {
        val frameTime = suspendCancellableCoroutine<Long> { continuation ->
            Choreographer.getInstance().postFrameCallback { time -> continuation.resume(time) }
        }
        return block.invoke(frameTime)
    }
}

/** Merged statics: the frame clock of a coroutine and painterResource. */
object FrameClockPainterResourceKt {
    private val clock = FrameClock()

    /** The monotonic frame clock of context: the display's frames. */
    @JvmStatic
    fun s(context: CoroutineContext): FrameClock = clock

    /** painterResource(res): the stand-in paints a resource by its id (CanvasAndImageComposables.e shows it). */
    @JvmStatic
    fun y(res: Int, composer: ComposerImpl, changed: Int): Any = res
}

/** The camera the map looks through now (null before the first one). */
private fun cameraOf(state: Any?): MapCamera? = (state as SnapshotMutableStateImpl).getValue() as MapCamera?

// ---- restart blocks

class PhotoDialogsRestartBlock(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind < 2) {
            LandmarksLayer(f as MapCamera, g as List<Landmark>, p1 as ComposerImpl, h or 1)
        } else {
            VisitsLayer(f as MapCamera, g as List<Visit>, p1 as ComposerImpl, h or 1)
        }
        return Unit
    }
}

class RecenterButtonRestart : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        RecenterButton(e as Boolean, f as FogGrid, g as Long, h as Function2<Any?, Any?, Any?>, i as Function0<Any?>, j as Function0<Any?>, p1 as ComposerImpl, k or 1)
        return Unit
    }
}

/** kind 9: UserMarker's restart; 10: AddLandmarkMenu's. */
class MarkerMenuRestart(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Int = 0
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 9) {
            UserMarker(h as MapCamera, i as UserPosition?, f as Avatar, p1 as ComposerImpl, g or 1)
        } else {
            AddLandmarkMenu(h as Function0<Any?>, i as Function0<Any?>, f as Function0<Any?>, p1 as ComposerImpl, g or 1)
        }
        return Unit
    }
}

class AddLandmarkButtonRestart(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Int = 0
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        AddLandmarkButton(g as Function0<Any?>, h as Function3<Any?, Any?, Any?, Any?>, p1 as ComposerImpl, f or 1)
        return Unit
    }
}

/**
 * kind 14: LandmarkCallout's restart. kind 13: the photo editor's save, handing the editor's
 * values on with the photo edited. kind -1 (built with moveCamera): a tap on a suggested pin,
 * which stops following and eases the camera to the landmark.
 */
class LandmarkPinLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    constructor(moveCamera: Function2<Any?, Any?, Any?>, followingState: SnapshotMutableStateImpl) : this(-1) {
        f = moveCamera
        g = followingState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            14 -> LandmarkCallout(g as MapCamera, f as Landmark, p1 as ComposerImpl, 1)
            13 -> (g as Function3<Any?, Any?, Any?, Any?>).invoke(f, p1, p2)
            else -> {
                val landmark = p1 as? Landmark ?: return Unit
                (g as SnapshotMutableStateImpl).setValue(false)
                (f as Function2<Any?, Any?, Any?>).invoke(MapUtils.toTilePixels(landmark.latitude, landmark.longitude), null)
            }
        }
        return Unit
    }
}

class PhotoDialogsRestart : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        PhotoDialogs(
            e as MapPhoto?, f as MapPhoto?, g as MapCamera, h as File, i as Function3<Any?, Any?, Any?, Any?>, j as Function1<Any?, Any?>, k as Function0<Any?>, p1 as ComposerImpl, l or 1
        )
        return Unit
    }
}

class PhotoMarkersLayerRestartBlock(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        PhotoMarkersLayer(f as MapCamera, g as List<MapPhoto>, h as File, p1 as ComposerImpl, i or 1)
        return Unit
    }
}

class LandmarkPinsLayerRestart(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        LandmarkPinsLayer(f as MapCamera, g as UserPosition?, h as List<Landmark>, i as Function2<Any?, Any?, Any?>, p1 as ComposerImpl, 1)
        return Unit
    }
}

class SuggestedLandmarksLayerRestart(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        SuggestedLandmarksLayer(f as MapCamera, g as List<Landmark>, p1 as ComposerImpl, 1)
        return Unit
    }
}

class ScaleLabelRestart(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        ScaleLabel(f as MapCamera, g as Long, h as Boolean, p1 as ComposerImpl, i or 1)
        return Unit
    }
}

class MapViewRestart(
    private val fog: FogGrid,
    private val position: UserPosition?,
    private val fogVersion: Long,
    private val fogLevel: Float,
    private val fetcher: HttpRequest,
    private val showMap: Boolean,
    private val avatar: Avatar,
    private val imperial: Boolean,
    private val photos: List<MapPhoto>,
    private val visits: List<Visit>,
    private val landmarks: List<Landmark>,
    private val suggested: List<Landmark>,
    private val photoDir: File,
    private val onPositionTap: Function0<Any?>,
    private val onAddLandmark: Function3<Any?, Any?, Any?, Any?>,
    private val onPhotoUpdate: Function3<Any?, Any?, Any?, Any?>,
    private val onPhotoDelete: Function1<Any?, Any?>,
    private val scaleVisible: Boolean,
    private val onScaleVisibleChange: Function1<Any?, Any?>?,
    private val focusX: Double?,
    private val focusY: Double?,
    private val onFocusConsumed: Function0<Any?>?,
    private val events: FogSource?,
    private val raised: Boolean,
    private val modifier: ModifierChain,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        MapView(
            fog, position, fogVersion, fogLevel, fetcher, showMap, avatar, imperial, photos, visits, landmarks,
            suggested, photoDir, onPositionTap, onAddLandmark, onPhotoUpdate, onPhotoDelete, scaleVisible,
            onScaleVisibleChange, focusX, focusY, onFocusConsumed, events, raised, modifier, p1 as ComposerImpl, changed or 1
        )
        return Unit
    }
}

// ---- clicks and state setters

/**
 * kind 12: the camera now (cameraState's value). 13: opens the add-landmark menu, 14 closes it
 * (f is the menu's state). 15: recenter, following the position again; 16: see all, which stops
 * following (f is the following state). 17: the camera for the pan and pinch gesture, MapCamera(0, 0)
 * until there is one.
 */
class MapStateGetSetLambda(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField var f: Any? = null

    constructor(state: Any?, kind: Int) : this(kind) {
        f = state
    }

    override fun invoke(): Any? {
        val state = f as SnapshotMutableStateImpl
        when (kind) {
            12 -> return state.getValue()
            17 -> return state.getValue() ?: MapCamera(0.0, 0.0)
            13 -> state.setValue(true)
            14 -> state.setValue(false)
            15 -> state.setValue(true)
            16 -> state.setValue(false)
            // 23: the settings' Servers header, opening or closing the server fields.
            23 -> state.setValue(state.getValue() != true)
        }
        return Unit
    }
}

/** Writes what it is given into the state f: 6 the photo viewed, 7 the photo edited, 8 the landmark selected, 10 the map's size. */
class MapStateSetter(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null

    override fun invoke(p1: Any?): Any? {
        (f as SnapshotMutableStateImpl).setValue(p1)
        return Unit
    }
}

/** A click that only takes the click (the add-landmark card, so a tap on it does not dismiss). */
class AddLandmarkCardClickConsumer(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/** The camera for a new landmark: the unraised camera the map showed when the button was composed. */
class NewLandmarkCameraProvider(private val baseCamera: MapCamera, private val cameraState: SnapshotMutableStateImpl) : Function0<Any?> {
    override fun invoke(): Any? = baseCamera
}

/** RecenterButton's moveCamera: the map's own. */
class RecenterMoveCamera(private val moveCamera: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = moveCamera.invoke(p1, p2)
}

/** Closes the photo dialogs. */
class ClosePhotoDialogsAction(private val viewed: SnapshotMutableStateImpl, private val edited: SnapshotMutableStateImpl) : Function0<Any?> {
    override fun invoke(): Any? {
        viewed.setValue(null)
        edited.setValue(null)
        return Unit
    }
}

/** The north arrow's tap: shows or hides the scale. */
class NorthArrowScaleToggle(private val onScaleVisibleChange: Function1<Any?, Any?>?, private val scaleVisible: Boolean) : Function0<Any?> {
    override fun invoke(): Any? {
        onScaleVisibleChange?.invoke(!scaleVisible)
        return Unit
    }
}

/** The photo editor's delete: onDelete(photo), then the dialogs close. */
class PhotoDeleteAndClose(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun invoke(): Any? {
        (f as Function1<Any?, Any?>).invoke(g)
        (h as Function0<Any?>).invoke()
        return Unit
    }
}

/** Opens the image picker (a GetContent launcher) for images. */
class OpenImagePickerClick(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField var f: Any? = null

    override fun invoke(): Any? {
        (f as PermissionRequester).launch("image/*")
        return Unit
    }
}

/** After the media permissions were answered: the picker opens (f), granted or not. */
class MediaPermissionResultOpensPicker(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null

    override fun invoke(p1: Any?): Any? {
        (f as Function0<Any?>).invoke()
        return Unit
    }
}

/**
 * kind 21: an image was picked (a content Uri, null when cancelled): a landmark is added at the
 * camera with it. kind 8: the compass DisposableEffect writing the heading in degrees into g.
 */
class MapPickedImageOrHeadingLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    override fun invoke(p1: Any?): Any? {
        if (kind == 8) {
            return headingEffect(f as Context, g as SnapshotMutableStateImpl)
        }
        if (p1 != null) {
            (g as Function3<Any?, Any?, Any?, Any?>).invoke((f as Function0<Any?>).invoke(), p1, PhotoType.PICTURE)
        }
        return Unit
    }

    /** Listens to the rotation sensor while composed; the answer unregisters it. */
    private fun headingEffect(context: Context, heading: SnapshotMutableStateImpl): Any {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val sensor = sensors?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) ?: return { Unit }
        val listener = object : SensorEventListener {
            private val rotation = FloatArray(9)
            private val orientation = FloatArray(3)

            override fun onSensorChanged(event: SensorEvent) {
                SensorManager.getRotationMatrixFromVector(rotation, event.values)
                SensorManager.getOrientation(rotation, orientation)
                heading.setValue(Math.toDegrees(orientation[0].toDouble()).toFloat())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensors.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        return {
            sensors.unregisterListener(listener)
            Unit
        }
    }
}

/**
 * kind 11, 12, 13: the settings' import result, pack result and tracking switch (see below).
 * kind 6: the camera's answer for the photo it was given a file for (g holds its Uri): when a
 * picture was taken, a landmark is added at the camera with it. kind 5: PhotoMarkersLayer's draw.
 * kind 7: the pan and pinch gesture's camera (f the camera state, g the animation job's, h the
 * following state): stops the animation and following, then moves the camera, once there is one.
 */
class MapSettingsResultLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The settings' tracking switch (f the view model).
            13 -> { (f as GameViewModel).setTracking(p1 as Boolean); return Unit }
            // A picked track or timeline file (f view model, g onDismiss, h context): imported on the
            // container's scope (SyncContext.importDocument) while the sheet closes.
            11 -> {
                val uri = p1 as android.net.Uri? ?: return Unit
                val container = (f as GameViewModel).appContainer
                container.scope.launch { container.importDocument(uri) }
                (g as Function0<Any?>).invoke()
                return Unit
            }
            // A picked pack file (f scope, g context, h view model): installed by BackgroundTaskCoroutine's
            // task 7, which tells the pack readers (packJobCount).
            12 -> {
                val uri = p1 as android.net.Uri? ?: return Unit
                val install = BackgroundTaskCoroutine(g, uri, h, null, 7) as suspend CoroutineScope.() -> Unit
                (f as CoroutineScope).launch(kotlinx.coroutines.Dispatchers.IO, block = install)
                return Unit
            }
        }
        if (kind == 7) {
            val cameraState = f as SnapshotMutableStateImpl
            if (cameraState.getValue() != null) {
                ((g as SnapshotMutableStateImpl).getValue() as Job?)?.cancel()
                (h as SnapshotMutableStateImpl).setValue(false)
                cameraState.setValue(p1)
            }
            return Unit
        }
        if (kind == 5) {
            drawPhotos(p1 as PaintScope, f as List<MapPhoto>, g as MapCamera, h as List<Any?>)
            return Unit
        }
        val pending = g as SnapshotMutableStateImpl
        val uri = pending.getValue()
        pending.setValue(null)
        if (p1 == true && uri != null) {
            (h as Function3<Any?, Any?, Any?, Any?>).invoke((f as Function0<Any?>).invoke(), uri, PhotoType.PICTURE)
        }
        return Unit
    }
}

/** The insets DisposableEffect: the holder reads the window's insets when asked, so there is nothing to undo. */
class InsetsDisposableEffect(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    override fun invoke(p1: Any?): Any? = { Unit }
}

/** The loading pulse's graphicsLayer block (f the pulse); the stand-in draws no layers. */
class LoadingPulseGraphicsLayerBlock(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null

    override fun invoke(p1: Any?): Any? = Unit
}

/** 11: a tile's key part "z/x/y" for the load key; 12: a frame's time as is. */
class TileKeyOrFrameTimeFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 11) {
            val tile = p1 as IntArray
            return "${tile[0]}/${tile[1]}/${tile[2]}"
        }
        return p1
    }
}

/**
 * See all explored area: frames every fog block holding a value (cells are map units), stops
 * following (onShowAll) and eases the camera there.
 */
class ShowAllExploredArea : Function0<Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun invoke(): Any? {
        val grid = e as FogGrid
        var minX = Long.MAX_VALUE
        var minY = Long.MAX_VALUE
        var maxX = Long.MIN_VALUE
        var maxY = Long.MIN_VALUE
        for (key in grid.chunks.keys) {
            val blockX = key shr 32
            val blockY = key.toInt().toLong()
            minX = Math.min(minX, blockX)
            minY = Math.min(minY, blockY)
            maxX = Math.max(maxX, blockX)
            maxY = Math.max(maxY, blockY)
        }
        (g as Function0<Any?>).invoke()
        if (minX > maxX) {
            return Unit
        }
        val left = minX * 16.0
        val top = minY * 16.0
        val width = (maxX + 1) * 16.0 - left
        val height = (maxY + 1) * 16.0 - top
        val viewport = f as Long
        val viewWidth = (viewport shr 32).toInt()
        val viewHeight = viewport.toInt()
        val shortSide = Math.min(viewWidth, viewHeight).toDouble()
        // The span is along the shorter side; a 10% margin keeps the edges off the screen border.
        var span = Math.max(width, height)
        if (viewWidth > 0 && viewHeight > 0) {
            span = Math.max(width * shortSide / viewWidth, height * shortSide / viewHeight)
        }
        (h as Function2<Any?, Any?, Any?>).invoke(doubleArrayOf(left + width / 2.0, top + height / 2.0), Math.max(512.0, span * 1.1))
        return Unit
    }
}

// ---- camera moves and effects

/**
 * The map's moveCamera(target x/y, span or null): the running camera animation is cancelled and a
 * new one eases from where the camera is (f the scope, g the camera state, h the job state).
 */
class MoveCameraAction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = p1 as DoubleArray
        val span = p2 as Double?
        val cameraState = g as SnapshotMutableStateImpl
        val jobState = h as SnapshotMutableStateImpl
        (jobState.getValue() as Job?)?.cancel()
        if (cameraState.getValue() == null) {
            // Nothing to ease from yet: the camera starts there.
            cameraState.setValue(MapCamera(target[0], target[1], span ?: MapCamera.DEFAULT_SPAN))
            return Unit
        }
        val getter = MapStateGetSetLambda(cameraState, 12)
        val setter = MapStateSetter(0)
        setter.f = cameraState
        jobState.setValue((f as CoroutineScope).launch { animateCamera(target, getter, setter, span) })
        return Unit
    }
}

/** Follows the position while following: the first fix places the camera, later ones ease to it. */
class FollowPositionEffect(
    private val position: UserPosition?,
    private val moveCamera: Function2<Any?, Any?, Any?>,
    private val cameraState: SnapshotMutableStateImpl,
    private val followingState: SnapshotMutableStateImpl,
    completion: Continuation<*>?
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (position == null || followingState.getValue() != true) {
            return
        }
        val target = MapUtils.toTilePixels(position.latitude, position.longitude)
        val camera = cameraOf(cameraState)
        if (camera == null) {
            cameraState.setValue(MapCamera(target[0], target[1]))
        } else {
            moveCamera.invoke(target, null)
        }
    }
}

/**
 * Two effects of MapView. The focus effect (built with focusX/focusY, map units): stops following,
 * eases the camera there and reports the focus consumed. The events effect: marks the events seen
 * (what the map does with outside events beyond the fog source it draws is not known here).
 */
class MapFocusEventsEffect private constructor(private val kind: Int, private val values: Array<Any?>) : EffectBlock() {
    constructor(
        events: FogSource?, moveCamera: Function2<Any?, Any?, Any?>, handled: SnapshotMutableStateImpl, following: SnapshotMutableStateImpl, size: SnapshotMutableStateImpl, camera: SnapshotMutableStateImpl, completion: Continuation<*>?
    ) : this(0, arrayOf(events, moveCamera, handled, following, size, camera))

    constructor(
        focusX: Double?, focusY: Double?, moveCamera: Function2<Any?, Any?, Any?>, onFocusConsumed: Function0<Any?>?, following: SnapshotMutableStateImpl, camera: SnapshotMutableStateImpl,
        completion: Continuation<*>?
    ) : this(1, arrayOf(focusX, focusY, moveCamera, onFocusConsumed, following, camera))

    override suspend fun run(scope: CoroutineScope) {
        if (kind == 0) {
            if (values[0] != null) {
                (values[2] as SnapshotMutableStateImpl).setValue(true)
            }
            return
        }
        val x = values[0] as Double? ?: return
        val y = values[1] as Double? ?: return
        (values[4] as SnapshotMutableStateImpl).setValue(false)
        (values[2] as Function2<Any?, Any?, Any?>).invoke(doubleArrayOf(x, y), null)
        (values[3] as Function0<Any?>?)?.invoke()
    }
}

/** While loading, writes each frame's time (ns) into the state, which drives the pulse. */
class LoadingPulseFrameEffect(private val loading: Boolean, private val frameTime: SnapshotMutableStateImpl, completion: Continuation<*>?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val clock = FrameClock()
        while (loading && scope.isActive) {
            clock.a({ time ->
                frameTime.setValue(time)
                Unit
            })
        }
    }
}

/** animateFloatAsState: a state that eases to each new target along the tween given. */
object AnimateAsStateKt {
    private class Animated(val state: SnapshotMutableStateImpl) {
        var target = Float.NaN
        var job: Job? = null
    }

    @JvmStatic
    fun a(target: Float, spec: Any?, label: String, composer: ComposerImpl): SnapshotMutableStateImpl {
        var slot = composer.rememberedValue()
        if (slot !is Animated) {
            slot = Animated(SnapshotStateKt.A(target))
            slot.target = target
            composer.updateRememberedValue(slot)
        }
        val animated = slot
        if (animated.target != target) {
            animated.target = target
            animated.job?.cancel()
            val tween = spec as? TweenFloatSpec
            val duration = Math.max(1, tween?.duration ?: 300).toLong()
            animated.job = composer.coroutineScope().launch {
                val from = (animated.state.getValue() as Number).toFloat()
                val start = System.nanoTime()
                while (true) {
                    val fraction = Math.min(1.0f, (System.nanoTime() - start) / 1E6f / duration)
                    val eased = tween?.easing?.getInterpolation(fraction) ?: fraction
                    animated.state.setValue(from + (target - from) * eased)
                    if (fraction >= 1.0f) {
                        break
                    }
                    delay(16)
                }
            }
        }
        return animated.state
    }
}

// ---- draw blocks

private fun PaintScope.width(): Float = java.lang.Float.intBitsToFloat((size() shr 32).toInt())

private fun PaintScope.height(): Float = java.lang.Float.intBitsToFloat(size().toInt())

/** VisitsLayer's draw: a faded dot ringed in the accent colour at each visited landmark. */
class hi(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PaintScope
        val camera = i as MapCamera
        val radius = scope.toPx(7.0f)
        val ring = StrokeStyle(scope.toPx(2.0f), 0.0f, 0, 0, 30)
        for (visit in h as List<Visit>) {
            val point = camera.project(visit.landmark.latitude, visit.landmark.longitude, scope.width(), scope.height())
            scope.drawCircle(f as Long, radius, point.x, point.y, null)
            scope.drawCircle(g as Long, radius, point.x, point.y, ring)
        }
        return Unit
    }
}

/** LandmarksLayer's draw: the landmark icon, tinted, centred on each own landmark. */
class LandmarkIconsDrawer(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PaintScope
        val camera = h as MapCamera
        val icon = i as Bitmap
        val side = scope.toPx(28.0f)
        for (landmark in g as List<Landmark>) {
            val point = camera.project(landmark.latitude, landmark.longitude, scope.width(), scope.height())
            scope.drawImage(icon, point.x - side / 2.0f, point.y - side / 2.0f, side, side, f as Long, false)
        }
        return Unit
    }
}

/** PhotoMarkersLayer's draw: each photo's thumbnail (a dot while it loads) at its place. */
internal fun drawPhotos(scope: PaintScope, photos: List<MapPhoto>, camera: MapCamera, thumbnails: List<Any?>) {
    val side = scope.toPx(36.0f)
    val border = StrokeStyle(scope.toPx(2.0f), 0.0f, 0, 0, 30)
    for ((index, photo) in photos.withIndex()) {
        val point = camera.project(photo.latitude, photo.longitude, scope.width(), scope.height())
        val thumbnail = thumbnails.getOrNull(index)
        val bitmap = thumbnail as? Bitmap ?: (thumbnail as? ComposeState)?.getValue() as? Bitmap
        if (bitmap == null) {
            scope.drawCircle(ComposeColor.c, side / 4.0f, point.x, point.y, null)
            continue
        }
        scope.drawImage(bitmap, point.x - side / 2.0f, point.y - side / 2.0f, side, side, 0L, false)
        val frame = PathWrapper()
        frame.path.addRect(point.x - side / 2.0f, point.y - side / 2.0f, point.x + side / 2.0f, point.y + side / 2.0f,
            android.graphics.Path.Direction.CW)
        PaintScope.drawPath(scope, frame, ComposeColor.c, border, 4)
    }
}

/** UserMarker's draw: a soft accent halo and the avatar sprite (tinted, mirrored as chosen) at the position. */
class UserMarkerDrawer : Function1<Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PaintScope
        val position = e as UserPosition? ?: return Unit
        val camera = f as MapCamera
        val point = camera.project(position.latitude, position.longitude, scope.width(), scope.height())
        scope.drawCircle(ComposeColor.copy(0.25f, l as Long), scope.toPx(20.0f), point.x, point.y, null)
        val side = scope.toPx(32.0f)
        val tint = (j as ComposeColor?)?.value ?: 0L
        scope.drawImage(i as Bitmap, point.x - side / 2.0f, point.y - side / 2.0f, side, side, tint, (k as AvatarSprite).mirrored)
        return Unit
    }
}

// ---- composed content

/** LandmarkPinsLayer's content: a tappable pin on each suggested landmark; a tap runs onPinTap(landmark, position). */
class LandmarkPinsContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val room = p1 as BoxWithConstraintsStatics.Constraints
        val composer = p2 as ComposerImpl
        val camera = g as MapCamera
        val onPinTap = h as Function2<Any?, Any?, Any?>
        val density = composer.getContext().resources.displayMetrics.density
        // AppComposeKt.e's button is the 24 dp icon in 12 dp of padding: 48 dp across, centred on the place.
        val half = 24.0f * density
        for (landmark in f as List<Landmark>) {
            val point = camera.project(landmark.latitude, landmark.longitude, room.maxWidth.toFloat(), room.maxHeight.toFloat())
            val placed = EmptyModifier.a.then(ViewModifiers.Offset(point.x - half, point.y - half))
            AppComposeKt.e(0x7f060044, landmark.name, { onPinTap.invoke(landmark, i) }, placed, 24.0f, composer, 0, 0)
        }
        return Unit
    }
}

// ---- pointer input

/**
 * Pan with one finger, pinch to zoom: the first commit's gesture, PlaybackStateLambda variant 2
 * (one gesture: first down, then each move pans and pinches the camera until every pointer is up)
 * inside variant 0 (awaitEachGesture: again and again while the input runs), over the view's
 * touch events as Compose's pointer scope (AwaitPointerEventScope). The camera state a follows; a drag stops the
 * animation b and following c (MapSettingsResultLambda kind 7). Before the camera is known, gestures move nothing.
 */
class MapPanZoomGesture : PointerInputEventHandler {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    override suspend fun invoke(scope: CoroutineGate): Any? {
        val pointer = AwaitPointerEventScope(scope as TouchScope)
        val getter = MapStateGetSetLambda(a, 17)
        val setter = MapSettingsResultLambda(7)
        setter.f = a
        setter.g = b
        setter.h = c
        val gesture = PlaybackStateLambda(getter, setter, null, 2)
        val eachGesture = PlaybackStateLambda(kotlin.coroutines.coroutineContext, gesture, null, 0)
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> eachGesture.invoke(pointer, cont) }
    }
}

/**
 * A tap on the map: a photo near it opens (a long press edits it), else the own position runs
 * onPositionTap, else the landmark near it is selected, else the selection is cleared. Near is
 * within 24 dp.
 */
class MapTapHandler : PointerInputEventHandler {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override suspend fun invoke(scope: CoroutineGate): Any? {
        val touch = scope as TouchScope
        var downX = 0.0f
        var downY = 0.0f
        var downTime = 0L
        var tapping = false
        while (true) {
            val event = touch.awaitEvent()
            val slop = 10.0f * touch.density()
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = event.eventTime
                    tapping = true
                }
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_CANCEL -> tapping = false
                MotionEvent.ACTION_MOVE ->
                    if (Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > slop) {
                        tapping = false
                    }
                MotionEvent.ACTION_UP -> if (tapping) {
                    tapping = false
                    tap(touch, event.x, event.y, event.eventTime - downTime >= 500L)
                }
            }
            event.recycle()
        }
    }

    private fun tap(touch: TouchScope, x: Float, y: Float, long: Boolean) {
        val camera = (a as Function0<Any?>).invoke() as MapCamera? ?: return
        val size = touch.getSize()
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        val near = 24.0f * touch.density()
        fun isNear(latitude: Double, longitude: Double): Boolean {
            val point = camera.project(latitude, longitude, width, height)
            return Math.hypot((point.x - x).toDouble(), (point.y - y).toDouble()) <= near
        }
        for (photo in c as List<MapPhoto>) {
            if (isNear(photo.latitude, photo.longitude)) {
                (if (long) b as Function1<Any?, Any?> else d as Function1<Any?, Any?>).invoke(photo)
                return
            }
        }
        val position = e as UserPosition?
        if (position != null && isNear(position.latitude, position.longitude)) {
            (f as Function0<Any?>).invoke()
            return
        }
        for (landmark in i as List<Landmark>) {
            if (isNear(landmark.latitude, landmark.longitude)) {
                (g as Function1<Any?, Any?>).invoke(landmark)
                return
            }
        }
        (g as Function1<Any?, Any?>).invoke(null)
    }
}
