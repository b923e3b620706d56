package unnamed

import android.app.Notification
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

/** The workers' foreground promotion and their progress notification (MapUtils holds a copy). */
object ForegroundSupport {

    /**
     * Runs the worker as a foreground service under info's notification. Android 12+ refuses that
     * from the background (an IllegalStateException), and then the work runs without it.
     */
    suspend fun withForegroundIfExpedited(worker: CoroutineWorker, tag: String, info: ForegroundInfo): Boolean {
        try {
            worker.setForeground(info)
        } catch (e: IllegalStateException) {
            Log.w(tag, "running without foreground promotion: " + e.message)
            return false
        }
        return true
    }

    fun buildProgressNotification(context: Context, channel: String, title: String, progress: Int?): Notification {
        val builder = NotificationBuilder(context, channel)
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title)
        // A null progress gives an indeterminate bar with max 0 and no text. Otherwise the text
        // reads like "42%" against a max of 100.
        if (progress != null) builder.contentText = NotificationBuilder.limitCharSequenceLength("$progress%")
        builder.notification.icon = 2131099713
        builder.notification.flags = builder.notification.flags or Notification.FLAG_ONGOING_EVENT
        builder.progressMax = if (progress != null) 100 else 0
        builder.progress = progress ?: 0
        builder.progressIndeterminate = progress == null
        builder.priority = -1
        return builder.build()
    }
}
