package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag for WorkerFactory (private there, so repeated here). */
public final class WorkerFactoryTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    private WorkerFactoryTags() {
    }
}
