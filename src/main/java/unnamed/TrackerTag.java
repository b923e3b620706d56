package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag of ConstraintTracker. */
public final class TrackerTag {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    private TrackerTag() {
    }
}
