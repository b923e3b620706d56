/*
 * A function object that runs one of four SQL operations on the Database passed to invoke, chosen
 * by kind. Kind 0 reads one SystemIdInfo row and kind 1 runs a query supplied by the caller,
 * mapping each row to a WorkSpec. Kind 2 resets next_schedule_time_override for one generation,
 * and any other kind writes a stop reason. The two mutable fields carry the parameters and must be
 * set before invoke; what they mean depends on kind. Every branch closes its prepared statement in
 * a finally block. The updates return Unit, and the reads return a row object, null or a list.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.SystemIdInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DaoQueryFunction implements Function1 {
    /**
     * The work spec id for kind 0, kind 2 and the default branch, and the SQL text for kind 1.
     */
    public String workSpecId;
    /**
     * The generation for kinds 0 and 2, the bound argument for kind 1 and the stop reason for any
     * other kind.
     */
    public int generation;
    /**
     * Final, so one instance always performs the same operation.
     */
    public final int kind;

    public DaoQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 :
                {
                    String workSpecId = this.workSpecId;
                    int generation = this.generation;
                    Database connection = (Database) p0;
                    SqlStatement statement = connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    SystemIdInfo info;
                    try {
                        // bindText takes the value first and the 1-based position second, the
                        // reverse of bindLong.
                        statement.bindText(workSpecId, 1);
                        statement.bindLong(2, generation);
                        // Column positions are looked up by name once, before stepping, and then
                        // reused to read the row.
                        int workSpecIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "work_spec_id");
                        int generationColumn = StatementUtils.getColumnIndexOrThrow(statement, "generation");
                        int systemIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "system_id");
                        // Only the first matching row is read. When no row matches, the result is
                        // null.
                        if (statement.step()) {
                            String id = statement.getText(workSpecIdColumn);
                            // Values are read as long and cast to int, which keeps only the low 32
                            // bits.
                            int rowGeneration = (int) statement.getLong(generationColumn);
                            int systemId = (int) statement.getLong(systemIdColumn);
                            info = new SystemIdInfo(id, rowGeneration, systemId);
                        } else {
                            info = null;
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws, before the exception propagates.
                        statement.close();
                    }
                    return info;
                }
            case 1 :
                {
                    // Here the text field holds the query and the number its bound argument.
                    String query = this.workSpecId;
                    int argument = this.generation;
                    Database connection = (Database) p0;
                    // The query needs a parameter at position 1 for the bind below, and it must
                    // return every column named in the lookups that follow.
                    SqlStatement statement = connection.prepare(query);
                    long boundArgument = argument;
                    ArrayList list;
                    try {
                        statement.bindLong(1, boundArgument);
                        // All 33 column positions are resolved before the first row is read, not
                        // once per row.
                        int idColumn = StatementUtils.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = StatementUtils.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = StatementUtils.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = StatementUtils.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = StatementUtils.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = StatementUtils.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = StatementUtils.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = StatementUtils.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = StatementUtils.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = StatementUtils.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = StatementUtils.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = StatementUtils.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = StatementUtils.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = StatementUtils.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = StatementUtils.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = StatementUtils.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = StatementUtils.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = StatementUtils.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = StatementUtils.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = StatementUtils.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = StatementUtils.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = StatementUtils.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = StatementUtils.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = StatementUtils.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = StatementUtils.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = StatementUtils.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = StatementUtils.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = StatementUtils.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = StatementUtils.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = StatementUtils.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = StatementUtils.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = StatementUtils.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        // Rows are added in the order the query returns them. A query with no rows
                        // yields an empty list, not null.
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            // States, policies and network types are stored as integer codes and
                            // turned back into enums by WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBlob = statement.getBlob(inputColumn);
                            Data empty = Data.EMPTY;
                            Data input = Data.fromByteArray(inputBlob);
                            Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Flags are stored as integers: any non-zero value reads as true and 0
                            // reads as false.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int rowGeneration = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // tested for SQL NULL here. The other columns are read directly.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue;
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            // The result has three states: NULL gives null, 0 gives FALSE and any
                            // non-zero value, such as 1, gives TRUE.
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null
                                    ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.byteArrayToNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.byteArrayToContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The requirement and trigger columns are grouped into one Constraints
                            // object, which WorkSpec takes as a single argument.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            // The arguments must follow the WorkSpec constructor's order. Many
                            // neighbouring arguments are plain longs or ints, so swapping two of
                            // them would still compile but store values in the wrong fields.
                            list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, rowGeneration, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            case 2 :
                {
                    String workSpecId = this.workSpecId;
                    int generation = this.generation;
                    Database connection = (Database) p0;
                    // Sets the override to the largest long value, but only in the row whose
                    // next_schedule_time_override_generation equals the bound generation. A row
                    // with another override generation is left unchanged.
                    SqlStatement statement = connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindText(workSpecId, 1);
                        statement.bindLong(2, generation);
                        // A single step runs the update, which returns no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            default :
                {
                    // In this branch the numeric field carries the stop reason and the text field
                    // carries the id.
                    int stopReason = this.generation;
                    String workSpecId = this.workSpecId;
                    Database connection = (Database) p0;
                    // Each row with the matching id gets the stop reason. If no id matches, the
                    // table is unchanged.
                    SqlStatement statement = connection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    long boundStopReason = stopReason;
                    try {
                        // Placeholders are bound in SQL order: the reason at position 1 and the id
                        // at position 2.
                        statement.bindLong(1, boundStopReason);
                        statement.bindText(workSpecId, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
        }
    }
}
