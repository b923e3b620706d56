package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Room's createFlow: queries that are read again whenever one of their tables changes. */
public final class RoomFlows {
    private RoomFlows() {
    }

    /**
     * Emits mapper's result over a Database at once, then again after each change to one of
     * tables. Changes that come while a read runs are folded into one more read.
     */
    public static Flow observe(BaseDatabase database, String[] tables, Function1 mapper) {
        Producer tracker = database.getInvalidationTracker();
        int[] ids = tracker.tableIds(tables);
        Function2 version = (counts, completion) -> tracker.versionOf(ids, (long[]) counts);
        Function2 read = (ignored, completion) -> database.perform(true, false, mapper);
        Flow changes = FlowKt.distinctUntilChanged(FlowKt.map(tracker.versions, version));
        return FlowKt.flowOn(FlowKt.map(changes, read), Dispatchers.getIO());
    }
}
