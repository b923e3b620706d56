package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag of WorkConstraintsTracker. */
public final class TagHolder {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
}
