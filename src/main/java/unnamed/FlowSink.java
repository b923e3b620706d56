package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The location tracker of one logging run. Fixes come from Android's LocationManager into
 * locationListener (GpsLocationListener). After a while without moving the tracker sleeps:
 * location updates are removed and the significant-motion trigger sensor is armed
 * (awaitingMotion). Motion (triggerListener) or the screen turning on (TaskAdapter mode 1, which
 * collects screenOn) wakes it. Whoever starts logging fills the fields.
 */
public final class FlowSink {
    /**
     * Request intervals with the screen on and off: the user watching the map gets fresh fixes,
     * a phone in a pocket saves power. GpsLocationListener's smoother is tuned for these gaps.
     */
    public static final long SCREEN_ON_INTERVAL_MS = 5000L;
    public static final long SCREEN_OFF_INTERVAL_MS = 20000L;

    public LocationManager locationManager;
    public LocationListener locationListener;
    public String provider = LocationManager.GPS_PROVIDER;
    /** The screen state (FlowSource.screenOn); none counts as on. */
    public ChannelProvider<Boolean> screenOn;

    public SensorManager sensorManager;
    /** The significant-motion sensor (TYPE_SIGNIFICANT_MOTION); null where the device has none. */
    public Sensor motionSensor;
    public TriggerEventListener triggerListener;

    /** Set once when logging stops: nothing is requested after that. */
    public volatile boolean closed;
    /** Asleep: location updates are removed until motion or the screen wakes the tracker. */
    public volatile boolean awaitingMotion;
    /** On while the trigger sensor is armed; a wake-up turns it off, so a late trigger is ignored. */
    public final Switch motionTrigger = new Switch();
    /** On while the sleep set by the stationary watch holds; a wake-up turns it off too. */
    public final Switch motionWatcher = new Switch();

    /** What the rest of the app sees of the tracker: true while it sleeps waiting for motion. */
    public final ChannelProvider<Boolean> sleeping = MutableStates.of(false);

    public static final class Switch {
        public volatile boolean enabled;
    }

    /**
     * Makes the location request follow the state: none while closed or asleep, otherwise one at
     * the interval for the screen state. A request with the same listener replaces the previous
     * one, so this can run after any change, from any thread (callbacks come on the main looper).
     */
    public synchronized void updateTracking() {
        LocationManager manager = this.locationManager;
        LocationListener listener = this.locationListener;
        if (manager == null || listener == null) {
            return;
        }
        if (this.closed || this.awaitingMotion) {
            manager.removeUpdates(listener);
            return;
        }
        ChannelProvider<Boolean> screen = this.screenOn;
        boolean on = screen == null || !Boolean.FALSE.equals(screen.getValue());
        long interval = on ? SCREEN_ON_INTERVAL_MS : SCREEN_OFF_INTERVAL_MS;
        // No minimum distance: GpsLocationListener smooths the fixes and drops small moves itself.
        manager.requestLocationUpdates(this.provider, interval, 0.0f, listener, Looper.getMainLooper());
    }

    /** Publishes the sleeping state after the tracker went to sleep or woke up. */
    public void notifyStateChanged() {
        this.sleeping.setValue(!this.closed && this.awaitingMotion);
    }
}
