package unnamed;

/** A track point with its row id, so that it can be updated afterwards. */
public final class IndexedPoint {
    public long id;
    public TrackPoint point;
}
