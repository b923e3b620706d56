package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * The app's copy of NotificationCompat.Builder: callers write its fields, and build() hands them
 * to Android's Notification.Builder (minSdk 29, so channels always exist). androidx.core's own
 * builder keeps these fields package-private under other names, hence this class.
 */
public final class NotificationBuilder {
    // NotificationCompat's limit: longer titles and texts are cut, not rejected.
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Carries icon, flags and when into the built notification, as in NotificationCompat. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public int priority = Notification.PRIORITY_DEFAULT;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs == null) {
            return null;
        }
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }

    public Notification build() {
        Notification n = notification;
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setWhen(n.when)
                .setShowWhen(true)
                .setSmallIcon(n.icon, n.iconLevel)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setPriority(priority);
        return b.build();
    }
}
