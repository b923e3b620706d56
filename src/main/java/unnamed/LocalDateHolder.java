package unnamed;

import java.time.LocalDate;

/** The day the stats day view shows (ComposeLambda kind 3). */
public final class LocalDateHolder {
    public final LocalDate date;

    public LocalDateHolder(LocalDate date) {
        this.date = date;
    }
}
