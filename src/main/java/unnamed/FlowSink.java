package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.SendChannel;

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
    /** Three minutes without a published move and the GPS is released until motion. */
    public static final long STATIONARY_MS = 180000L;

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

    /** Every raw fix goes here: the logging flow's channel (LocationUpdatesBlock). */
    public SendChannel<TrackPoint> callback;
    /** Whether the blended provider was refused before, and how to record a refusal. */
    public FlowSource source;
    /** The main thread, where the motion trigger's wake-up runs like the location callbacks. */
    public Executor executor;
    /** Main-looper handler for the stationary watch. */
    public Handler handler;
    /** The blended (fused) provider is in use, so GpsLocationListener watches its accuracy. */
    public volatile boolean active;
    public final AccuracyCounter counter = new AccuracyCounter();
    public final Gate lockGate = new Gate();
    public final Smoother smoother = new Smoother();
    public final LastSent lastSent = new LastSent();
    /** The last published position: the smoothed one, after each move of more than 25 m. */
    public final ChannelProvider<TrackPoint> position = MutableStates.of(null);
    /** The stationary watch's timeout (IndexedRunnable kind 2). */
    public final IndexedRunnable stillness = new IndexedRunnable(2);

    {
        stillness.target = this;
        lockGate.sink = this;
    }

    public static final class Switch {
        public volatile boolean enabled;
    }

    /**
     * The blended provider's warm-up: a fix worse than 30 m extends the streak, and a long streak
     * settles it as unusable here (GpsLocationListener).
     */
    public static final class AccuracyCounter {
        public boolean settled;
        public int streak;
    }

    /** The time-weighted average of the fixes (GpsLocationListener). */
    public static final class Smoother {
        public boolean hasValue;
        public double lat;
        public double lng;
        public long lastTime;
    }

    /** The last published position, which the 25 m move is measured from. */
    public static final class LastSent {
        public boolean valid;
        public double lat;
        public double lng;
    }

    /**
     * Opened once, when the blended provider gave only poor fixes: records the refusal (the
     * source's onRejected), so this and later runs use the GPS provider.
     */
    public static final class Gate {
        public FlowSink sink;
        private boolean released;

        public synchronized void release() {
            if (released) {
                return;
            }
            released = true;
            FlowSource source = sink.source;
            Function0 onRejected = source == null ? null : source.onRejected;
            if (onRejected != null) {
                onRejected.invoke();
            }
        }
    }

    /**
     * Picks the provider and requests updates anew: on start, when a provider is switched on or
     * off, and once the blended provider is refused.
     */
    public synchronized void restart() {
        if (this.closed) {
            return;
        }
        String next = pickProvider();
        LocationManager manager = this.locationManager;
        if (manager != null && this.locationListener != null && !next.equals(this.provider)) {
            manager.removeUpdates(this.locationListener);
        }
        this.provider = next;
        this.active = LocationManager.FUSED_PROVIDER.equals(next);
        this.counter.streak = 0;
        updateTracking();
    }

    /** The blended provider (API 31) while it is there and was never refused, else GPS. */
    private String pickProvider() {
        LocationManager manager = this.locationManager;
        if (Build.VERSION.SDK_INT >= 31 && !this.counter.settled && manager != null
                && manager.hasProvider(LocationManager.FUSED_PROVIDER)) {
            FlowSource source = this.source;
            Object refused = source == null || source.containerFunction == null ? null : source.containerFunction.invoke();
            if (!Boolean.TRUE.equals(refused)) {
                return LocationManager.FUSED_PROVIDER;
            }
        }
        return LocationManager.GPS_PROVIDER;
    }

    /** A move of more than 25 m: publishes the smoothed position and starts the watch anew. */
    public void publish() {
        this.position.setValue(new TrackPoint(this.lastSent.lat, this.lastSent.lng, this.smoother.lastTime, null, 8));
        armStationaryWatch();
    }

    /** (Re)starts the stationary watch; it runs out after STATIONARY_MS without a move. */
    public void armStationaryWatch() {
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(this.stillness);
        if (!this.closed && !this.awaitingMotion) {
            handler.postDelayed(this.stillness, STATIONARY_MS);
        }
    }

    /**
     * The stationary watch ran out: arms the significant-motion trigger and sleeps (no location
     * updates). Without a trigger sensor only the screen could wake the tracker, so it stays awake;
     * when the sensor refuses the request, the watch tries again later.
     */
    public synchronized void sleepUntilMotion() {
        SensorManager sensors = this.sensorManager;
        Sensor sensor = this.motionSensor;
        if (this.closed || this.awaitingMotion || sensors == null || sensor == null) {
            return;
        }
        if (sensors.requestTriggerSensor(this.triggerListener, sensor)) {
            this.awaitingMotion = true;
            this.motionTrigger.enabled = true;
            this.motionWatcher.enabled = true;
            updateTracking();
            notifyStateChanged();
        } else {
            armStationaryWatch();
        }
    }

    /** Fails the logging flow (it is retried), e.g. when the location permission was taken away. */
    public void fail(Throwable cause) {
        SendChannel<TrackPoint> channel = this.callback;
        if (channel != null) {
            channel.close(cause);
        }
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
        try {
            manager.requestLocationUpdates(this.provider, interval, 0.0f, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            fail(e);
            return;
        }
        // Awake with updates: a still spell from now on puts the tracker to sleep.
        armStationaryWatch();
    }

    /** Publishes the sleeping state after the tracker went to sleep or woke up. */
    public void notifyStateChanged() {
        this.sleeping.setValue(!this.closed && this.awaitingMotion);
    }
}
