package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One terrain stamp to do: a zoom-12 terrain tile (TerrainRepository.ZOOM) that holds track
 * points without land cover. stamp() fills found; saveStamps() writes it and clears it.
 */
public final class StampRecord {
    public final int x;
    public final int y;
    // The land cover found for the tile's points, by category, not yet written.
    public Map<LandCoverCategory, List<Long>> found;

    public StampRecord(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The tile key as the container's counts use it: x in the high 32 bits, y in the low. */
    public long key() {
        return (long) this.x << 32 | this.y & 0xffffffffL;
    }
}
