package unnamed;

import java.util.Arrays;

/**
 * Compose's SnapshotIdSet: g is the lower bound, f the ids g..g+63 and e the next 64 as bits, h
 * the sorted ids below g.
 */
public final class SnapshotState {
    public static final SnapshotState EMPTY = new SnapshotState(0L, 0L, 0L, null);
    public final long e;
    public final long f;
    public final long g;
    public final long[] h;

    public SnapshotState(long e, long f, long g, long[] h) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** clear: the set without id. */
    public SnapshotState b(long id) {
        long offset = id - g;
        if (offset >= 0 && offset < 64 && (f & (1L << offset)) != 0) {
            return new SnapshotState(e, f & ~(1L << offset), g, h);
        }
        if (offset >= 64 && offset < 128 && (e & (1L << (offset - 64))) != 0) {
            return new SnapshotState(e & ~(1L << (offset - 64)), f, g, h);
        }
        int i = h == null || offset >= 0 ? -1 : Arrays.binarySearch(h, id);
        if (i < 0) {
            return this;
        }
        long[] below = new long[h.length - 1];
        System.arraycopy(h, 0, below, 0, i);
        System.arraycopy(h, i + 1, below, i, below.length - i);
        return new SnapshotState(e, f, g, below.length == 0 ? null : below);
    }
}
