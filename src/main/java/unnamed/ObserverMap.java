package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** androidx.arch.core's SafeIterableMap: the observers, and the iterators running over them. */
public final class ObserverMap {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public final Map<ObserverIterator, Boolean> iterators = new WeakHashMap<>();
}
