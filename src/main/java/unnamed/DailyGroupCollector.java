/*
 * Splits a stream of tracked events into runs of the same local date and folds each finished run
 * into a running summary. The BatchList holders keep the current date, its events and the summary
 * between emit calls. The newest date's batch stays unsummarized after emit returns, and a date
 * that comes back after another one starts a new batch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DailyGroupCollector implements FlowCollector {
    public ZoneId zone;
    public BatchList dateHolder;
    public BatchList eventsHolder;
    public BatchList summaryHolder;
    public SummaryContext scope;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        TrackedEvent event = (TrackedEvent) obj;
        BatchList events = this.eventsHolder;
        BatchList currentDate = this.dateHolder;
        ZoneId zoneId = this.zone;
        zoneId.getClass();
        LocalDate localDate = Instant.ofEpochMilli(event.timestampMs).atZone(zoneId).toLocalDate();
        localDate.getClass();
        // A new day starts: summarize the previous day's events and start a fresh batch
        if (!localDate.equals(currentDate.value)) {
            // Skipped on the first event, when no date is held yet; e.g. events on day A, A, B
            // summarize the two A events when B arrives.
            if (((LocalDate) currentDate.value) != null) {
                this.summaryHolder.value = DailySummarizer.summarize((DailySummary) this.summaryHolder.value, (LocalDate) currentDate.value, (List) events.value, this.scope);
            }
            currentDate.value = localDate;
            events.value = new ArrayList();
        }
        ((Collection) events.value).add(event);
        return Unit.INSTANCE;
    }
}
