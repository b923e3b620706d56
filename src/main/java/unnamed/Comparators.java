package unnamed;

import java.time.LocalDate;
import java.util.Comparator;

public final class Comparators {
    /** Oldest date first, as the history lists the logged days. */
    public static final Comparator<Object> DATE_ORDER = (a, b) -> ((LocalDate) a).compareTo((LocalDate) b);

    private Comparators() {
    }
}
