package unnamed;

import android.location.Location;
import java.util.ArrayList;

/** Thins collected track points: a point is kept when it lies more than spacing metres from the last kept one (as PointSimplifier does for entities). */
public final class DelayHolder implements TrackPointSink {
    public final double spacing;
    public final ArrayList<TrackPoint> result = new ArrayList<>();

    public DelayHolder(double spacing) {
        this.spacing = spacing;
    }

    @Override
    public void accept(TrackPoint point) {
        if (!result.isEmpty()) {
            TrackPoint last = result.get(result.size() - 1);
            float[] distance = new float[1];
            Location.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude, distance);
            if (distance[0] <= spacing) {
                return;
            }
        }
        result.add(point);
    }
}
