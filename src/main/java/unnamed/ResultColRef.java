package unnamed;

/** The point kept for one tile (MapUtils.groupByTile: the earliest one there). */
public final class ResultColRef {
    public TrackPoint sample;
}
