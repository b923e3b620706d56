package unnamed;

import android.content.Context;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ca.fendarel.foggymaps.sync.BackfillWorker;

/** WorkManager helpers for the offline map download (BackfillWorker). */
public final class Workers {
    private Workers() {
    }

    /** Any network when metered downloads are allowed, otherwise unmetered (Wi-Fi) only. */
    public static Constraints constraintsFor(boolean metered) {
        return new Constraints.Builder()
                .setRequiredNetworkType(metered ? NetworkType.CONNECTED : NetworkType.UNMETERED)
                .build();
    }

    /**
     * One download now, beside the daily one. KEEP leaves a pending or running download alone, so
     * repeated starts do not queue more.
     */
    public static void scheduleBackfill(Context context, boolean metered) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BackfillWorker.class)
                .setConstraints(constraintsFor(metered))
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("map-cache-download", ExistingWorkPolicy.KEEP, request);
    }
}
