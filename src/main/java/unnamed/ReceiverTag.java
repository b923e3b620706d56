package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag of BrdcstRcvrCnstrntTrckr. */
public final class ReceiverTag {
    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

    private ReceiverTag() {
    }
}
