package unnamed;

import java.util.Collections;
import java.util.Map;

/** The view model's stats before the first read: no events counted. */
public final class ModelDefaults {
    public static final Map<EventType, Integer> DEFAULT = Collections.emptyMap();

    private ModelDefaults() {
    }
}
