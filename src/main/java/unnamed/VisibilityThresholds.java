package unnamed;

import java.util.Collections;
import java.util.Map;

/** Compose's visibility threshold per converter: the stand-in's animations jump to the target, so none is kept. */
public final class VisibilityThresholds {
    private VisibilityThresholds() {
    }

    public static final Map a = Collections.emptyMap();
}
