/*
 * Runs one Nextcloud backup as foreground WorkManager work and skips everything when backup is
 * disabled or unconfigured. The backup runs on the IO dispatcher. Its outcome is mapped to a
 * BackupDecision and then to a WorkManager result, while unexpected exceptions record a status
 * message and retry.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BackupDecision
import unnamed.BackupFailed
import unnamed.Coroutines
import unnamed.MapUtils
import java.util.concurrent.CancellationException

/**
 * Nextcloud backup. Does nothing unless backup is enabled and configured.
 * Retryable failures are retried until the fifth attempt, after which the work fails;
 * unexpected errors are reported in the status message and retried.
 */
internal class BackupWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val settings = Coroutines.getContainer(context).preferences.nextcloudConfig.value
        // Returns before creating the channel or going foreground, so a disabled backup shows no
        // notification.
        if (!settings.enabled || !settings.isConfigured()) return Result.success()
        val channel = NotificationChannel("nextcloud_backup", "Backup", NotificationManager.IMPORTANCE_LOW)
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        MapUtils(0).trySetForeground(
            this,
            "Backup",
            ForegroundInfo(
                4243,
                MapUtils.buildProgressNotification(context, "nextcloud_backup", "Backing up to Nextcloud", null),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            ),
        )
        return try {
            val sync = Coroutines.getContainer(context)
            val outcome = withContext(Dispatchers.IO) { sync.runBackup() }
            val attempt = runAttemptCount
            val decision =
                when {
                    outcome !is BackupFailed -> BackupDecision.DONE
                    // runAttemptCount starts at 0, so attempts 0 to 3 retry and the fifth run
                    // gives up (attempt 4, where 4 + 1 < 5 is false). A non-retryable failure
                    // gives up on any attempt.
                    outcome.retryable && attempt + 1 < 5 -> BackupDecision.RETRY
                    else -> BackupDecision.GIVE_UP
                }
            when (decision) {
                BackupDecision.DONE -> Result.success()
                BackupDecision.RETRY -> Result.retry()
                BackupDecision.GIVE_UP -> Result.failure()
            }
        } catch (t: CancellationException) {
            // Rethrown ahead of the Exception catch so that cancellation is not recorded as a
            // failed backup.
            throw t
        } catch (t: Exception) {
            Log.w("Backup", "backup failed, will retry", t)
            Coroutines.getContainer(context).preferences.setNextcloudStatus("Backup failed: ${t.message ?: t.javaClass.simpleName}")
            // This path retries whatever runAttemptCount is, unlike the failure outcome above.
            Result.retry()
        }
    }
}
