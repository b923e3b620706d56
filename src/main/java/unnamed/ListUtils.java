/*
 * Looks up a list element by index, giving null for negative or too-large indices instead of
 * throwing.
 */
package unnamed;

import java.util.List;

/** kotlin's List.getOrNull, index first. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
