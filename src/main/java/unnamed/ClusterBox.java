package unnamed;

/** One block of the fog grid to cover at a zoom level (MapUtils.collectClusters). */
public final class ClusterBox {
    public int zoomIndex;
    public int minRow;
    public int minCol;
}
