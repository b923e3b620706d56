package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Records the last position measured for each alignment line (Compose's cachedAlignmentLinesMap). */
public final class MeasureRecorder {
    public static final Map<ViewWrapper, Integer> positions = new HashMap<>();

    private MeasureRecorder() {
    }

    public static void record(int position, ViewWrapper line) {
        positions.put(line, position);
    }
}
