package unnamed

import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Producer blocks of the app's callback flows, by kind; 2: the fixes of one logging run
 * (LocationLoggingCoroutine). It builds the tracker (FlowSink) from the location source: Android's
 * LocationManager on the main looper, GpsLocationListener sending every raw fix into the flow, the
 * screen state (collected with TaskAdapter mode 1) and the significant-motion trigger. Closing the
 * flow stops the tracker. The completion argument of the shrunk code's constructor is not kept.
 */
class LocationUpdatesBlock(
    @JvmField val source: FlowSource,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (ProducerScope<TrackPoint>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<TrackPoint>) {
        val context = source.context
        val tracker = FlowSink()
        tracker.source = source
        tracker.callback = QuietSendChannel(scope)
        tracker.locationManager = context.getSystemService(LocationManager::class.java)
        val listener = GpsLocationListener()
        listener.tracker = tracker
        tracker.locationListener = listener
        tracker.screenOn = source.screenOn as ChannelProvider<Boolean>?
        val sensorManager = context.getSystemService(SensorManager::class.java)
        tracker.sensorManager = sensorManager
        tracker.motionSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
        tracker.triggerListener = SensorTriggerListener(tracker)
        tracker.executor = context.mainExecutor
        tracker.handler = Handler(Looper.getMainLooper())
        tracker.restart()
        val screenOn = tracker.screenOn
        if (screenOn != null) {
            val onScreen = TaskAdapter(1)
            onScreen.target = tracker
            scope.launch { screenOn.collect(onScreen) }
        }
        scope.awaitClose {
            tracker.closed = true
            tracker.handler.removeCallbacks(tracker.stillness)
            tracker.locationManager?.removeUpdates(listener)
            val sensor = tracker.motionSensor
            if (sensorManager != null && sensor != null) {
                sensorManager.cancelTriggerSensor(tracker.triggerListener, sensor)
            }
            tracker.motionTrigger.enabled = false
            tracker.motionWatcher.enabled = false
            tracker.notifyStateChanged()
        }
    }

    /**
     * The flow's channel as the listener sees it: offer never throws, so a fix that arrives on the
     * main looper after the flow closed (cancelled or failed) is dropped instead of crashing.
     */
    private class QuietSendChannel(private val channel: SendChannel<TrackPoint>) : SendChannel<TrackPoint> by channel {
        @Deprecated("offer is trySend that does not throw here", level = DeprecationLevel.HIDDEN)
        override fun offer(element: TrackPoint): Boolean = channel.trySend(element).isSuccess
    }
}
