package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders stamps by the number of logged points in their tile, most first, so that a small
 * Overpass budget goes to the places the user is most often; ties by x, then y.
 */
public final class StampComparator implements Comparator<StampRecord> {
    public final int kind;
    public Map<Long, Integer> counts;

    public StampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(StampRecord a, StampRecord b) {
        int byCount = Integer.compare(count(b), count(a));
        if (byCount != 0) {
            return byCount;
        }
        return a.x != b.x ? Integer.compare(a.x, b.x) : Integer.compare(a.y, b.y);
    }

    private int count(StampRecord stamp) {
        Integer n = this.counts.get(stamp.key());
        return n == null ? 0 : n;
    }
}
