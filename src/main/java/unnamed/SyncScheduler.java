package unnamed;

import android.content.Context;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import ca.fendarel.foggymaps.sync.BackupWorker;

/**
 * Schedules the Nextcloud backup (BackupWorker): daily while backup is on, and once on start and
 * when the settings are saved. BackupWorker itself skips the run when backup is off or incomplete.
 */
public final class SyncScheduler {
    private static final String DAILY = "nextcloud-backup-periodic";
    private static final String NOW = "nextcloud-backup";

    private SyncScheduler() {
    }

    private static Constraints connected() {
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    /**
     * Turns the daily backup on or off. WorkManager keeps enqueued work across reboots, so this is
     * also what brings the backup back after boot; off cancels it and any pending run.
     */
    public static void setBootEnabled(Context context, boolean enabled) {
        WorkManager wm = WorkManager.getInstance(context);
        if (!enabled) {
            wm.cancelUniqueWork(DAILY);
            wm.cancelUniqueWork(NOW);
            return;
        }
        // The first daily run waits a day, because start() already runs one now.
        PeriodicWorkRequest daily = new PeriodicWorkRequest.Builder(BackupWorker.class, 24L, TimeUnit.HOURS)
                .setConstraints(connected())
                .setInitialDelay(24L, TimeUnit.HOURS)
                .build();
        wm.enqueueUniquePeriodicWork(DAILY, ExistingPeriodicWorkPolicy.UPDATE, daily);
    }

    /** One backup as soon as there is a network; KEEP leaves a pending or running one alone. */
    public static void start(Context context) {
        OneTimeWorkRequest once = new OneTimeWorkRequest.Builder(BackupWorker.class)
                .setConstraints(connected())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(NOW, ExistingWorkPolicy.KEEP, once);
    }
}
