/*
 * Exercises location logging under Robolectric through the app's shared container: starting and
 * stopping LocationLoggingService, the boot broadcasts and the watchdog worker that may start it,
 * and fixes fed through the shadow LocationManager into the tracker. Results are read from the
 * container's flows (preferences, loggingRunning, loggedCount), from WorkManager's unique work
 * "logging-watchdog" and straight from foggy-maps.db opened read-only. Writes finish off the main
 * thread, so several tests poll before asserting: they idle the main looper and sleep 25 ms, up to
 * 200 times, about five seconds in all.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import ca.fendarel.foggymaps.location.LocationLoggingService;
import ca.fendarel.foggymaps.location.LoggingWatchdogWorker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;
import unnamed.BadgeProgress;
import unnamed.BadgeProgressCollector;
import unnamed.FlowSink;
import unnamed.GameViewModel;
import unnamed.GpsLocationListener;
import unnamed.TrackPoint;
import unnamed.SyncContext;

/** Location logging as Android runs it: the service, its boot receiver and its watchdog. */
@RunWith(DeviceRunner.class)
public class LocationLoggingTest {
    private static final String BACKGROUND = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * The application Robolectric created for this test; its container holds the preferences and
     * flows that the service, the boot receiver and the worker share.
     */
    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();
    private final SyncContext container = app.getContainer();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * Collects the state of each WorkInfo under the unique name "logging-watchdog"; get() blocks
     * on the future, and an empty list means none was enqueued.
     */
    private List<WorkInfo.State> watchdogStates() throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("logging-watchdog").get()) {
            states.add(info.getState());
        }
        return states;
    }

    /** The name of the next service started, or null when none was. */
    private String nextStarted() {
        // ShadowApplication removes each started-service intent as it is read, so each call sees
        // only the starts made since the previous read.
        Intent intent = shadowApp.getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Sends the broadcast and idles the main looper so the receiver runs, then reports which
     * service, if any, it started.
     */
    private String boot(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    /**
     * Runs LoggingWatchdogWorker once; it must report success whether or not it starts the
     * service, so its decision shows only in the service started.
     */
    private String watchdog() throws Exception {
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, LoggingWatchdogWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        return nextStarted();
    }

    @Test
    public void aStartLogsInTheForegroundAndTheStopActionEndsIt() throws Exception {
        // Starts from logging off, so the true read further down proves that the start command
        // itself turned the preference on.
        container.preferences.setLoggingEnabled(false);
        ServiceController<LocationLoggingService> controller =
                Robolectric.buildService(LocationLoggingService.class).create().startCommand(0, 1);
        LocationLoggingService service = controller.get();

        // The foreground notification needs its channel; the title must equal a string resource,
        // and the text must be one entry of a string-array resource.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("location_logging"));
        Notification note = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(0x7f0d001e), note.extras.getString(Notification.EXTRA_TITLE));
        String phrase = note.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(Arrays.asList(app.getResources().getStringArray(0x7f010000)).contains(phrase));
        assertEquals(true, container.preferences.loggingEnabled.getValue());
        // WorkManager may already be running the first check.
        List<WorkInfo.State> queued = watchdogStates();
        // Exactly one watchdog entry that is not finished; ENQUEUED and RUNNING both pass.
        assertEquals(1, queued.size());
        assertFalse(queued.get(0).isFinished());
        assertNotNull(service.loggingJob);

        // Delivered to the same controller, STOP_LOGGING reaches the running instance, which must
        // stop itself, clear both flags, cancel the watchdog and drop its job.
        Intent stop = new Intent(app, LocationLoggingService.class).setAction("ca.fendarel.foggymaps.action.STOP_LOGGING");
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(false, container.preferences.loggingEnabled.getValue());
        assertEquals(false, container.loggingRunning.getValue());
        // CANCELLED as the only state shows the stop cancelled the queued check rather than
        // leaving it to run.
        assertEquals(List.of(WorkInfo.State.CANCELLED), watchdogStates());
        assertNull(service.loggingJob);
    }

    @Test
    public void bootStartsTheServiceOnlyWithLoggingOnAndLocationGranted() {
        String name = LocationLoggingService.class.getName();
        // Drops the starts left from application startup, so boot() reports only the receiver's
        // own.
        shadowApp.clearStartedServices();
        shadowApp.grantPermissions(FINE);
        // Fine location alone is not enough: without background location a boot starts nothing.
        assertNull(boot(Intent.ACTION_BOOT_COMPLETED));

        shadowApp.grantPermissions(BACKGROUND);
        assertEquals(name, boot(Intent.ACTION_BOOT_COMPLETED));
        shadowApp.denyPermissions(FINE);
        // With fine denied and coarse not yet granted, background location alone starts nothing,
        // here on the QUICKBOOT_POWERON action.
        assertNull(boot("android.intent.action.QUICKBOOT_POWERON"));
        shadowApp.grantPermissions(COARSE);
        // Coarse in place of fine, together with background, is enough, and the locked-boot
        // broadcast starts the service too.
        assertEquals(name, boot(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        container.preferences.setLoggingEnabled(false);
        // With the permissions left granted, turning the preference off is by itself enough to
        // stop the boot start.
        assertNull(boot(Intent.ACTION_BOOT_COMPLETED));
    }

    @Test
    public void theWatchdogRestartsTheServiceOnlyWhenLoggingIsWantedButNotRunning() throws Exception {
        shadowApp.clearStartedServices();
        // Logging wanted and not yet reported running, so the watchdog starts the service.
        assertEquals(LocationLoggingService.class.getName(), watchdog());

        // Reported running, so there is nothing to restart.
        container.loggingRunning.update(null, true);
        assertNull(watchdog());

        container.loggingRunning.update(null, false);
        container.preferences.setLoggingEnabled(false);
        assertNull(watchdog());
    }

    /**
     * Puts the fix metresNorth north of latitude 45.5 at a fixed longitude, dividing by 111195
     * metres per degree: 300 m gives about 0.0027°. It has 5 m accuracy and an elapsed-realtime
     * stamp taken now.
     */
    private static Location fix(String provider, double metresNorth, long time) {
        Location location = new Location(provider);
        location.setLatitude(45.5 + metresNorth / 111195.0);
        location.setLongitude(-73.6);
        location.setTime(time);
        location.setAccuracy(5F);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private long trackPoints() {
        return count("SELECT COUNT(*) FROM track_points");
    }

    /**
     * Opens the database file read-only for each query and returns the first column of the first
     * row, which suits COUNT and MAX queries.
     */
    private long count(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("foggy-maps.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** The service as the host starts it, once its logging runs. */
    private ServiceController<LocationLoggingService> startLogging() throws Exception {
        // Grants both foreground location permissions, starts the service with an empty intent,
        // then polls until loggingRunning turns true or about five seconds pass.
        shadowApp.grantPermissions(FINE, COARSE);
        ServiceController<LocationLoggingService> controller =
                Robolectric.buildService(LocationLoggingService.class, new Intent()).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !(Boolean) container.loggingRunning.getValue(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return controller;
    }

    @Test
    public void fixesAreLoggedToTheDatabaseAndSmallMovesAreNotPublished() throws Exception {
        startLogging();
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        // The first registered listener is the app's GpsLocationListener; its tracker gives the
        // provider name to simulate with and the flow of published positions.
        FlowSink tracker = ((GpsLocationListener) locations.getLocationUpdateListeners().get(0)).tracker;
        long start = System.currentTimeMillis();

        // Timeline: a fix at 0 m and t=0 is published; 10 m after 5 s is a small move and leaves
        // the same object; 300 m after 25 s replaces it.
        locations.simulateLocation(fix(tracker.provider, 0, start));
        shadowOf(Looper.getMainLooper()).idle();
        TrackPoint first = tracker.position.getValue();
        assertNotNull(first);
        // idleFor advances the shadow clock, so the five seconds between fixes are seen as
        // elapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        locations.simulateLocation(fix(tracker.provider, 10, start + 5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, tracker.position.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        locations.simulateLocation(fix(tracker.provider, 300, start + 25000));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, tracker.position.getValue());

        // The twelfth fix fills the batch, which is written to the database.
        for (int i = 0; i < 9; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            locations.simulateLocation(fix(tracker.provider, 300, start + 30000 + i * 5000L));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The batch is written off the main thread; all twelve fixes, the unpublished 10 m one
        // included, must reach track_points.
        for (int i = 0; i < 200 && trackPoints() < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(12, trackPoints());
    }

    @Test
    public void aStopWhileABatchIsBeingWrittenStoresEachFixOnce() throws Exception {
        ServiceController<LocationLoggingService> controller = startLogging();
        // Kept before the stop, because the stop clears the service's loggingJob field.
        Job logging = controller.get().loggingJob;
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        String provider = ((GpsLocationListener) locations.getLocationUpdateListeners().get(0)).tracker.provider;
        long start = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Twelve fixes 35 m and 5 s apart, spanning 385 m north.
            locations.simulateLocation(fix(provider, 35 * i, start + i * 5000L));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The twelfth fix's batch is written off the main thread; the stop lands before the write hands back.
        for (int i = 0; i < 200 && trackPoints() < 12; i++) {
            // Only sleeps and never idles the main looper, so whatever the write hands back to the
            // main thread stays pending while the stop is sent.
            Thread.sleep(25);
        }
        controller.withIntent(new Intent(app, LocationLoggingService.class).setAction("ca.fendarel.foggymaps.action.STOP_LOGGING"))
                .startCommand(0, 2);
        // Once the saved job completes, the counts must show nothing was written twice: 12 rows,
        // more than 12 heat cells, each with a count of 1.
        for (int i = 0; i < 200 && !logging.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(logging.isCompleted());
        assertEquals(12, trackPoints());
        assertTrue(count("SELECT COUNT(*) FROM heat_cells") > 12);
        assertEquals(1, count("SELECT MAX(count) FROM heat_cells"));
    }

    @Test
    public void aFixAtALandmarkCollectsItOnceAndOneFarFromAnotherDoesNot() throws Exception {
        // "cross" where the fixes start, "dome" 400 m north of it.
        assertNotNull(container.packStore.importPack(("{\"name\":\"Montreal\",\"landmarks\":["
                + "{\"id\":\"cross\",\"name\":\"Cross\",\"lat\":45.5,\"lon\":-73.6},"
                + "{\"id\":\"dome\",\"name\":\"Dome\",\"lat\":" + (45.5 + 400 / 111195.0) + ",\"lon\":-73.6}],"
                + "\"badges\":[{\"id\":\"sights\",\"name\":\"Sights\",\"landmarks\":[\"cross\",\"dome\"]}],\"levels\":[]}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        startLogging();
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        String provider = ((GpsLocationListener) locations.getLocationUpdateListeners().get(0)).tracker.provider;
        long start = System.currentTimeMillis();
        // Fixes at the cross, then 200 m north (200 m from each landmark), then back at the cross;
        // only the first visit may add a first_landmark event.
        double[] north = {0, 200, 0};
        for (int i = 0; i < north.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            locations.simulateLocation(fix(provider, north[i], start + i * 5000L));
            // Waits until loggedCount passes i, so each fix is counted before the next is sent and
            // their order holds.
            for (int wait = 0; wait < 200 && (Long) container.loggedCount.getValue() <= i; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
        }
        assertEquals(Long.valueOf(3), container.loggedCount.getValue());
        assertEquals(1, count("SELECT COUNT(*) FROM user_events WHERE type = 'first_landmark'"));
        // The event carries the first fix's time, the landmark id as its title, and the source
        // live.
        assertEquals(1, count("SELECT COUNT(*) FROM user_events WHERE type = 'first_landmark' AND title = 'cross' AND tsEpochMs = ? AND source = 'live'",
                String.valueOf(start)));
        // Takes the first value of themeFlow and passes it to BadgeProgressCollector; the first
        // badge must have earned only cross, because the dome was never reached.
        List<?> stamps = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(container.themeFlow, continuation));
        List<?> progress = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new BadgeProgressCollector(new GameViewModel(app), null).invoke(stamps, 0, continuation));
        assertEquals(List.of("cross"), ((BadgeProgress) progress.get(0)).earnedKeys);
    }
}
