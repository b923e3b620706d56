package unnamed;

import java.time.LocalDate;

/**
 * One day's totals (the stats day view): the logged points, the distance along them, the first and
 * last time of the day and the user events; previous is the day summarized before it.
 */
public final class DailySummary {
    public LocalDate date;
    public int points;
    public double distanceMeters;
    public long firstMs;
    public long lastMs;
    public int events;
    public DailySummary previous;

    @Override
    public String toString() {
        return "DailySummary(date=" + date + ", points=" + points + ", distanceMeters=" + distanceMeters
                + ", firstMs=" + firstMs + ", lastMs=" + lastMs + ", events=" + events + ')';
    }
}
