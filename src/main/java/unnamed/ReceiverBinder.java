package unnamed;

import androidx.work.WorkInfo;

/** WorkManager's tracker-based controllers by kind: 0 battery charging, 1 battery not low, 2 storage not low. */
public final class ReceiverBinder extends ConstraintController {
    public final int kind;

    public ReceiverBinder(int kind) {
        this.kind = kind;
    }

    /** Each tracker reads a Boolean that is true when the constraint holds. */
    @Override
    public boolean isConstrained(Object state) {
        return !(Boolean) state;
    }

    @Override
    public int reason() {
        return kind == 0 ? WorkInfo.STOP_REASON_CONSTRAINT_CHARGING : kind == 1 ? WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW : WorkInfo.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW;
    }
}
