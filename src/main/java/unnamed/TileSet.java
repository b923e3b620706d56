package unnamed;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

/** A set of fog-grid cells (x in the high 32 bits, y in the low, as LocationBatch.coveredCells keys them). */
public final class TileSet {
    public final int kind;
    public final HashSet<Long> cells = new HashSet<>();
    public final AtomicLong tileCount = new AtomicLong();

    public TileSet(int kind) {
        this.kind = kind;
    }

    public void add(long cell) {
        if (cells.add(cell)) {
            tileCount.incrementAndGet();
        }
    }

    /** The smallest rectangle holding every cell; null when there is none. */
    public Bounds bounds() {
        if (cells.isEmpty()) {
            return null;
        }
        long minX = Long.MAX_VALUE, minY = Long.MAX_VALUE, maxX = Long.MIN_VALUE, maxY = Long.MIN_VALUE;
        for (long cell : cells) {
            long x = cell >>> 32, y = cell & 0xffffffffL;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        return new Bounds(minX, minY, maxX, maxY);
    }
}
