package unnamed;

import android.location.Location;
import java.util.ArrayList;

/** Thins a track in time order: a point is kept when it lies more than tolerance metres from the last kept one. */
public final class PointSimplifier {
    public final double tolerance;
    public final ArrayList<TrackPointEntity> points = new ArrayList<>();

    public PointSimplifier(double tolerance) {
        this.tolerance = tolerance;
    }

    public void add(TrackPointEntity point) {
        if (!points.isEmpty()) {
            TrackPointEntity last = points.get(points.size() - 1);
            float[] distance = new float[1];
            Location.distanceBetween(last.lat, last.lon, point.lat, point.lon, distance);
            if (distance[0] <= tolerance) {
                return;
            }
        }
        points.add(point);
    }
}
