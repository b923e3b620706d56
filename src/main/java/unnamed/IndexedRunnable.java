package unnamed;

import android.hardware.SensorManager;

/**
 * The location tracker's runnables, by kind; target is the tracker (FlowSink), and both run on
 * the main thread like its location callbacks. 2: the stationary watch ran out (posted by
 * FlowSink.armStationaryWatch). 9: the significant-motion trigger fired (SensorTriggerListener).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public Object target;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        FlowSink sink = (FlowSink) this.target;
        if (this.kind == 2) {
            sink.sleepUntilMotion();
            return;
        }
        // A trigger that comes after the screen already woke the tracker is ignored.
        if (!sink.motionTrigger.enabled) {
            return;
        }
        // The trigger sensor is one-shot and already disarmed; this cancel only covers a wake-up
        // that raced with it. Then the tracker wakes as TaskAdapter mode 1 wakes it.
        SensorManager sensorManager = sink.sensorManager;
        if (sensorManager != null) {
            sensorManager.cancelTriggerSensor(sink.triggerListener, sink.motionSensor);
        }
        if (!sink.closed && sink.awaitingMotion) {
            sink.awaitingMotion = false;
            sink.motionTrigger.enabled = false;
            sink.motionWatcher.enabled = false;
            sink.updateTracking();
            sink.notifyStateChanged();
        }
    }
}
