package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The fog grid: blocks of 16 x 16 cell values, keyed chunkX << 32 | (chunkY & 0xffffffff), cells
 * row-major (index y * 16 + x). Concurrent, because the map draws it while recording fills it.
 */
public final class FogGrid {
    public final ConcurrentHashMap<Long, float[]> chunks = new ConcurrentHashMap<>();

    /** The value of cell (x, y); 0 where no block holds it. floorDiv keeps cell -1 in block -1. */
    public float sampleAt(long x, long y) {
        float[] cells = chunks.get(Math.floorDiv(x, 16L) << 32 | Math.floorDiv(y, 16L) & 0xffffffffL);
        return cells == null ? 0.0F : cells[(int) Math.floorMod(y, 16L) * 16 + (int) Math.floorMod(x, 16L)];
    }
}
