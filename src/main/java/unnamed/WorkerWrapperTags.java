package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag of WorkerWrapper. */
public final class WorkerWrapperTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    private WorkerWrapperTags() {
    }
}
