package unnamed;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/** Where DailyGroupCollector's day summaries are kept, by date in the order they were made. */
public final class SummaryContext {
    public final Map<LocalDate, DailySummary> days = new LinkedHashMap<>();
}
