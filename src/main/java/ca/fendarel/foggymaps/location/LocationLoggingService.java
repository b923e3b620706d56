/*
 * Foreground service that keeps location logging running. A stop action turns the logging
 * preference off, cancels the watchdog work and the logging job, and stops the service. Any other
 * start turns the preference on, posts the ongoing notification, schedules a 15-minute periodic
 * watchdog and launches the logging coroutine in a scope tied to the service lifecycle. onDestroy
 * and the stop path set the shared loggingRunning flag to false, which LoggingWatchdogWorker
 * reads. onCreate creates the notification channel that buildNotification posts to.
 */
package ca.fendarel.foggymaps.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleService;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ca.fendarel.foggymaps.R;
import java.lang.invoke.VarHandle;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.Coroutines;
import unnamed.CursorUtil;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherSet;
import unnamed.Factories;
import unnamed.LocationLoggingCoroutine;
import unnamed.MainDispatcher;
import unnamed.NotificationBuilder;
import unnamed.ScopeStarter;
import unnamed.ServiceScope;
import unnamed.SyncContext;

public final class LocationLoggingService extends LifecycleService {

    public static final int COMPANION;
    /**
     * Holds the local-time epoch day of the last notification build; it stays Long.MIN_VALUE until
     * buildNotification first runs.
     */
    public long lastEpochDay = Long.MIN_VALUE;
    /**
     * Null before any launch and after a cancel; onStartCommand checks isActive on it so a second
     * logging coroutine is not launched.
     */
    public Job loggingJob;
    // Lifecycle.coroutineScope's cache, one scope per service lifecycle (lifecycle 2.5.1 keeps its
    // own mInternalScopeRef package-private, and lifecycle-runtime-ktx is not here).
    private final AtomicReference<Object> scopeRef = new AtomicReference<>();

    static {
        COMPANION = 0;
    }

    /**
     * Tapping the notification opens the app's launch intent, if there is one, wrapped with
     * FLAG_IMMUTABLE (67108864); the text is one phrase from logging_phrases, chosen by local day.
     */
    public final Notification buildNotification() {
        PendingIntent launchIntent = null;

        Intent launch = this.getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launchIntent = PendingIntent.getActivity(this, 0, launch, 67108864);
        }

        String[] phrases = this.getResources().getStringArray(R.array.logging_phrases);

        long day = System.currentTimeMillis();
        long offset = TimeZone.getDefault().getOffset(day);
        // Adding the zone offset before dividing gives the local calendar day. floorDiv rounds
        // down, e.g. local = 3 × 86400000 + 5 ms gives day 3, and local = -1 ms gives day -1.
        long local = day + offset;
        this.lastEpochDay = Math.floorDiv(local, 86400000L);

        NotificationBuilder builder = new NotificationBuilder(this, "location_logging");
        Notification base = builder.notification;
        base.icon = R.drawable.ic_notification;

        String title = this.getString(R.string.logging_notification_title);
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength((CharSequence) title);

        int len = phrases.length;
        // The local day seeds a mixing hash, so the phrase changes once per day
        long seed = this.lastEpochDay;
        long hash = seed * -7046029254386353131L;
        hash = (hash ^ hash >>> 30) * -4658895280553007687L;
        hash = (hash ^ hash >>> 27) * -7723592293110705685L;
        hash = hash ^ hash >>> 31;
        // floorMod keeps the index in 0..len-1 even for a negative hash. The phrase array must not
        // be empty, since floorMod by zero throws ArithmeticException.
        long idx = Math.floorMod(hash, (long) len);
        String subtitle = phrases[(int) idx];
        builder.contentText = NotificationBuilder.limitCharSequenceLength((CharSequence) subtitle);

        // Flag 2 is FLAG_ONGOING_EVENT, which marks the notification as ongoing.
        base.flags |= 2;
        builder.contentIntent = launchIntent;

        Notification notification = builder.build();


        return notification;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String channelName = this.getString(R.string.logging_channel_name);
        String channelId = "location_logging";
        // Importance 2 is IMPORTANCE_LOW. The channel id must match the one buildNotification
        // passes to its builder.
        int importance = 2;
        NotificationChannel channel = new NotificationChannel(channelId, (CharSequence) channelName, importance);

        NotificationManager manager = this.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public final void onDestroy() {
        // The job is cancelled and cleared and loggingRunning is set to false before
        // super.onDestroy. The watchdog then sees logging as stopped once the service is gone.
        if (loggingJob != null) {
            Job job = loggingJob;
            job.cancel(null);
        }

        this.loggingJob = null;

        SyncContext coroutines = Coroutines.getContainer(this);
        coroutines.loggingRunning.update(null, Boolean.FALSE);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        // For a stop request, the preference is turned off and the watchdog cancelled first, so
        // neither the boot receiver nor the watchdog restarts logging. It returns START_NOT_STICKY
        // (2), so the system does not recreate the service.
        if (Intrinsics.areEqual(action, "ca.fendarel.foggymaps.action.STOP_LOGGING")) {
            SyncContext coroutines = Coroutines.getContainer(this);

            coroutines.preferences.setLoggingEnabled(false);

            WorkManager.getInstance(this).cancelUniqueWork("logging-watchdog");

            if (loggingJob != null) {
                Job job = loggingJob;
                job.cancel(null);
            }

            loggingJob = null;

            Coroutines.getContainer(this).loggingRunning.update(null, Boolean.FALSE);
            this.stopSelf();
            return 2;
        }
        else {
            SyncContext coroutines = Coroutines.getContainer(this);

            // Any other intent, including a null one, turns logging on.
            coroutines.preferences.setLoggingEnabled(true);
        }
        try {
            Notification note = this.buildNotification();
            // Type 8 is FOREGROUND_SERVICE_TYPE_LOCATION, and 1 is the notification id.
            int type = 8;
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(1, note, type);
            }
            else {
                startForeground(1, note, type);
            }
        }
        catch (SecurityException e) {
            this.stopSelf();
            return 2;
        }
        catch (IllegalStateException e){
            this.stopSelf();
            return 2;
        }
        PeriodicWorkRequest req = new PeriodicWorkRequest.Builder(LoggingWatchdogWorker.class, 15L, TimeUnit.MINUTES).build();

        // KEEP leaves an already scheduled watchdog untouched, so repeated start commands don't
        // reset its period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("logging-watchdog", ExistingPeriodicWorkPolicy.KEEP, req);

        // An active job means logging is already running, so START_STICKY (1) is returned without
        // launching another.
        if (loggingJob != null) {
            Job job2 = loggingJob;
            if (job2.isActive()) {
                return 1;
            }
        }

        SyncContext coroutines = Coroutines.getContainer(this);

        Lifecycle lifecycle = getLifecycle();
        AtomicReference<Object> holder = scopeRef;
        ServiceScope scope;
        // Reuse the lifecycle's coroutine scope, creating it on first use
        while (true) {
            scope = (ServiceScope) holder.get();
            if (scope != null) {
                break;
            }
            CompletableJob supervisor = Factories.newSupervisorJob();
            CoroutineDispatcher background = DefaultDispatcher.DEFAULT;
            DispatcherSet main = MainDispatcher.main;
            CoroutineContext context = CursorUtil.plus(supervisor, main.immediate);
            scope = new ServiceScope();
            scope.lifecycle = lifecycle;
            scope.coroutineContext = context;
            // A scope created after the lifecycle is DESTROYED has its context cancelled at once.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                JobKt.cancel(context, null);
            }
            VarHandle.storeStoreFence();
            // Only the thread whose compareAndSet wins stores its scope and launches the
            // ScopeStarter. A losing thread loops, reads the winner's scope and drops its own.
            if (holder.compareAndSet(null, scope)) {
                Coroutines.launch(scope, main.immediate, null, new ScopeStarter(scope, null, 3), 2);
                break;
            }
        }

        // The logging coroutine gets the shared container and this service. Its job is kept so
        // later start commands and onDestroy can check and cancel it.
        loggingJob = Coroutines.launch(scope, null, null, new LocationLoggingCoroutine(coroutines, this, null), 3);
        return 1;
    }


}
