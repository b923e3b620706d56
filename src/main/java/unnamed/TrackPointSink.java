package unnamed;

/** Takes track points one at a time (TaskAdapter's default mode hands each collected point on). */
public interface TrackPointSink {
    void accept(TrackPoint point);
}
