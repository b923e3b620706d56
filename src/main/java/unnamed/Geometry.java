package unnamed;

import java.util.List;

/**
 * One feature of a vector tile layer: its tags (pairs of indices into the layer's keys and values)
 * and its geometry as rings or line strings, one per MoveTo.
 */
public final class Geometry {
    /** 1 point, 2 line string, 3 polygon, 0 unknown. */
    public final int type;
    public final int[] tags;
    public final List<Ring> rings;

    public Geometry(int type, int[] tags, List<Ring> rings) {
        this.type = type;
        this.tags = tags;
        this.rings = rings;
    }
}
