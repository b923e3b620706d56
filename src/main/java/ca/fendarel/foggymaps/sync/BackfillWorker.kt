/*
 * Runs the map backfill as foreground WorkManager work. doWork creates the notification channel,
 * requests foreground with a progress notification at zero, then runs the container's backfill,
 * whose progress callback refreshes that same notification. Success ends the work, cancellation
 * propagates, and any other exception is logged and retried.
 */
package ca.fendarel.foggymaps.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import unnamed.Coroutines
import unnamed.MapUtils
import java.util.concurrent.CancellationException

/**
 * Background map download, run under the "Downloading maps" notification.
 * Any failure other than cancellation is logged and the work is retried.
 */
internal class BackfillWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val notificationManager by lazy {
        applicationContext.getSystemService(NotificationManager::class.java)!!
    }

    // Last progress value shown in the notification; -1 until the first update.
    private var lastProgress = -1

    override suspend fun doWork(): Result {
        val context = applicationContext
        val channel = NotificationChannel("map_download", "Map download", NotificationManager.IMPORTANCE_LOW)
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        // The ForegroundInfo uses notification id 4242, the same id the progress updates below
        // post with, so each update replaces the foreground notification instead of adding
        // another.
        MapUtils(0).trySetForeground(
            this,
            "Backfill",
            ForegroundInfo(
                4242,
                MapUtils.buildProgressNotification(context, "map_download", "Downloading maps", 0),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            ),
        )
        return try {
            Coroutines.getContainer(context).runBackfill { progress ->
                if (progress != lastProgress) {
                    // Posts only when the value changes: callbacks of 5, 5, 6 notify twice, once
                    // for 5 and once for 6.
                    lastProgress = progress
                    notificationManager.notify(
                        4242,
                        MapUtils.buildProgressNotification(
                            applicationContext,
                            "map_download",
                            "Downloading maps",
                            progress,
                        ),
                    )
                }
            }
            Result.success()
        } catch (t: CancellationException) {
            // Must stay before the Exception catch, because CancellationException is an Exception;
            // otherwise a cancelled run would be turned into a retry.
            throw t
        } catch (t: Exception) {
            Log.w("Backfill", "background download failed, will retry", t)
            Result.retry()
        }
    }
}
