/*
 * Binds an entity's fields to the numbered parameters of a prepared SqlStatement, with kind
 * choosing the row shape. Kind 0 binds a StatsRow's four longs to indices 1 to 4. Any other kind
 * binds a WorkSpec to indices 1 to 34, with the id bound again at 34. Enums are stored as fixed
 * integers, booleans as 0 or 1, and absent nullable fields as SQL NULL. The index order must match
 * the statement's parameter order.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;

public final class RowBinder extends ViewUtils {
    public final int kind;

    public RowBinder(int kind) {
        super();
        this.kind = kind;
    }

    public final void bind(SqlStatement statement, Object value) {
        switch (this.kind) {
            case 0: {
                StatsRow row = (StatsRow) value;
                statement.bindLong(1, row.first);
                statement.bindLong(2, row.second);
                statement.bindLong(3, row.third);
                statement.bindLong(4, row.fourth);
                return;
            }
            default: {
                WorkSpec spec = (WorkSpec) value;
                String id = spec.id;
                // bindText takes the value before the index, unlike bindLong and bindBlob, which
                // take the index first.
                statement.bindText(id, 1);
                // The work state enum is stored as the integer that Animate.stateToInt returns.
                statement.bindLong(2, Animate.stateToInt(spec.state));
                statement.bindText(spec.workerClassName, 3);
                statement.bindText(spec.inputMergerClassName, 4);
                // Input and output data are stored as byte blobs produced by Coroutines.toBytes.
                statement.bindBlob(5, Coroutines.toBytes(spec.input));
                statement.bindBlob(6, Coroutines.toBytes(spec.output));
                statement.bindLong(7, spec.initialDelay);
                statement.bindLong(8, spec.intervalDuration);
                statement.bindLong(9, spec.flexDuration);
                statement.bindLong(10, spec.runAttemptCount);
                BackoffPolicy policy = spec.backoffPolicy;
                int ordinal = policy.ordinal();
                int policyValue;
                // BackoffPolicy ordinal 0 stores 0 and ordinal 1 stores 1. Any other ordinal goes
                // to noWhenBranch and binds nothing further.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineError.noWhenBranch();
                        return;
                    }
                    policyValue = 1;
                } else {
                    policyValue = 0;
                }
                statement.bindLong(11, policyValue);
                statement.bindLong(12, spec.backoffDelayDuration);
                statement.bindLong(13, spec.lastEnqueueTime);
                statement.bindLong(14, spec.minimumRetentionDuration);
                statement.bindLong(15, spec.scheduleRequestedAt);
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(16, spec.expedited ? 1 : 0);
                OutOfQuotaPolicy quotaPolicy = spec.outOfQuotaPolicy;
                int qp;
                // OutOfQuotaPolicy uses the same ordinal-to-integer mapping: 0 to 0, 1 to 1, and
                // anything else binds nothing further.
                switch (quotaPolicy.ordinal()) {
                    case 0:
                        qp = 0;
                        break;
                    case 1:
                        qp = 1;
                        break;
                    default:
                        CoroutineError.noWhenBranch();
                        return;
                }
                statement.bindLong(17, qp);
                statement.bindLong(18, spec.periodCount);
                statement.bindLong(19, spec.generation);
                statement.bindLong(20, spec.nextScheduleTimeOverride);
                statement.bindLong(21, spec.nextScheduleTimeOverrideGeneration);
                statement.bindLong(22, spec.stopReason);
                String config = spec.traceTag;
                // A null traceTag is stored as SQL NULL in parameter 23 rather than as text.
                if (config == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(config, 23);
                }
                Boolean backOff = spec.backOffOnSystemInterruptions;
                // The nullable Boolean maps null to NULL, true to 1 and false to 0, so the column
                // tells "unset" apart from false.
                Integer integer = backOff == null ? null : Integer.valueOf(backOff.booleanValue() ? 1 : 0);
                if (integer == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, integer.intValue());
                }
                Constraints constraints = spec.constraints;
                // Constraints fill parameters 25 to 33. Network type is stored as an int, the
                // network request and content URI triggers as blobs, and the four requirement
                // flags as 0 or 1.
                statement.bindLong(25, Animate.networkTypeToInt(constraints.requiredNetworkType));
                statement.bindBlob(26, Animate.contentUrisToBytes(constraints.networkRequest));
                statement.bindLong(27, constraints.requiresCharging ? 1 : 0);
                statement.bindLong(28, constraints.requiresDeviceIdle ? 1 : 0);
                statement.bindLong(29, constraints.requiresBatteryNotLow ? 1 : 0);
                statement.bindLong(30, constraints.requiresStorageNotLow ? 1 : 0);
                statement.bindLong(31, constraints.contentTriggerUpdateDelay);
                statement.bindLong(32, constraints.contentTriggerMaxDelay);
                statement.bindBlob(33, Animate.triggersToBytes(constraints.contentUriTriggers));
                // The id is bound a second time as the last parameter, so the statement carries 34
                // placeholders with the id at both ends.
                statement.bindText(id, 34);
                return;
            }
        }
    }
}
