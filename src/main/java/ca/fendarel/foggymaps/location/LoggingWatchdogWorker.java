/*
 * Periodic WorkManager check that restarts LocationLoggingService when the logging preference is
 * on but the shared loggingRunning flag is false. When logging is off, or already running, it does
 * nothing.
 */
package ca.fendarel.foggymaps.location;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import unnamed.Coroutines;
import unnamed.ResultUtils;
import unnamed.SyncContext;

public final class LoggingWatchdogWorker extends CoroutineWorker {
    public LoggingWatchdogWorker(Context ctx, WorkerParameters params) {
        super(ctx, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = getApplicationContext();
        SyncContext coroutines = Coroutines.getContainer(context);

        if (((Boolean) coroutines.preferences.loggingEnabled.getValue()).booleanValue()) {
            boolean running = ((Boolean) coroutines.loggingRunning.getValue()).booleanValue();
            if (!running) {
                Log.i("FoggyLogging", "watchdog: logging wanted but not running, restarting service");
                // Start failures are only logged. The worker returns success on every path, so the
                // next periodic run is the only retry.
                try {
                    int companion = LocationLoggingService.COMPANION;
                    Intent intent = new Intent(context, LocationLoggingService.class);
                    context.startForegroundService(intent);
                }
                catch (Throwable e) {
                    ResultUtils.logThrowable(e);
                }
            }
        }

        return ListenableWorker.Result.success();
    }
}
