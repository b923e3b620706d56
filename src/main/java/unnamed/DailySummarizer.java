package unnamed;

import java.time.LocalDate;
import java.util.List;

/** Sums up one day's batch of TrackedEvents (DailyGroupCollector). */
public final class DailySummarizer {
    private static final double EARTH_RADIUS_M = 6371008.8;

    private DailySummarizer() {
    }

    /**
     * The summary of date's events, kept in context and returned; previous is the summary before it.
     * The distance runs along the track points in the order they came.
     */
    public static DailySummary summarize(DailySummary previous, LocalDate date, List events, SummaryContext context) {
        DailySummary summary = new DailySummary();
        summary.date = date;
        summary.previous = previous;
        TrackedEvent last = null;
        for (Object item : events) {
            TrackedEvent event = (TrackedEvent) item;
            if (summary.points + summary.events == 0 || event.timestampMs < summary.firstMs) {
                summary.firstMs = event.timestampMs;
            }
            summary.lastMs = Math.max(summary.lastMs, event.timestampMs);
            if (event.type != null) {
                summary.events++;
                continue;
            }
            summary.points++;
            if (last != null) {
                summary.distanceMeters += distance(last, event);
            }
            last = event;
        }
        if (context != null) {
            context.days.put(date, summary);
        }
        return summary;
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(TrackedEvent a, TrackedEvent b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Compose's unsupported(): the operation is not supported by this snapshot. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
