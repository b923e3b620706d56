/*
 * Turns Android location fixes into track points and published positions for a FlowSink. Each fix
 * is first offered raw to the sink's channel. While the sink is active, the fix then counts
 * towards a poor-accuracy streak. It is then blended into an exponentially smoothed position. The
 * smoothed position is published only when it has moved more than 25 m from the last published
 * one, and provider changes restart the sink.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import kotlinx.coroutines.channels.SendChannel;
import unnamed.FlowSink.AccuracyCounter;
import unnamed.FlowSink.LastSent;
import unnamed.FlowSink.Smoother;

public final class GpsLocationListener implements LocationListener {
    public FlowSink tracker;

    @Override
    public final void onLocationChanged(Location location) {
        FlowSink tracker = this.tracker;
        SendChannel<TrackPoint> callback = tracker.callback;
        long currentTimeMillis = System.currentTimeMillis();
        // Fix times more than a minute in the future are replaced by the current time
        long time = location.getTime() <= 60000L + currentTimeMillis ? location.getTime() : currentTimeMillis;
        Double noValue = null;
        // offer adds the point without suspending, so the listener thread is never blocked by the
        // channel.
        callback.offer(new TrackPoint(location.getLatitude(), location.getLongitude(), time,
                location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null, 48));
        if (tracker.active) {
            AccuracyCounter counter = tracker.counter;
            Float accuracy;
            if (location.hasAccuracy()) {
                accuracy = location.getAccuracy();
            } else {
                accuracy = null;
            }
            // Until settled, a fix with accuracy of 30 m or better (a missing accuracy counts as
            // 15 m) resets the streak, and each worse fix extends it.
            if (!counter.settled) {
                double meters;
                if (accuracy != null) {
                    meters = accuracy.floatValue();
                } else {
                    meters = 15.0;
                }
                if ((!(meters > 30.0) ? Double.valueOf(MathExt.clampDouble(meters * 1.0, 4.0, 40.0)) : noValue) != null) {
                    counter.streak = 0;
                } else if (++counter.streak >= 20) {
                    counter.settled = true;
                    tracker.lockGate.release();
                    tracker.restart();
                }
            }
        }
        Smoother smoother = tracker.smoother;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        long fixTime = location.getTime();
        if (!smoother.hasValue) {
            smoother.lat = latitude;
            smoother.lng = longitude;
            smoother.lastTime = fixTime;
            smoother.hasValue = true;
        } else {
            // The smoother uses the raw fix time, not the clamped time; out-of-order fixes get
            // elapsed 0 and leave the position unchanged.
            long elapsed = fixTime - smoother.lastTime;
            if (elapsed < 0L) {
                elapsed = 0L;
            }
            // The blend weight grows with the gap between fixes: 5 s gives 0.2 and 20 s gives 0.5,
            // approaching 1 for long gaps.
            double weight = (double) elapsed / (20000L + elapsed);
            double lat = smoother.lat;
            smoother.lat = (latitude - lat) * weight + lat;
            double lng = smoother.lng;
            smoother.lng = (longitude - lng) * weight + lng;
            smoother.lastTime = fixTime;
        }
        double smoothLat = smoother.lat;
        double smoothLng = smoother.lng;
        LastSent lastSent = tracker.lastSent;
        // The first published position has nothing to compare against and is always published.
        if (lastSent.valid) {
            double sentLat = lastSent.lat;
            double sentLng = lastSent.lng;
            double deltaLat = Math.toRadians(smoothLat - sentLat);
            double deltaLng = Math.toRadians(smoothLng - sentLng);
            double sinLat = Math.sin(deltaLat / 2.0);
            double cosSent = Math.cos(Math.toRadians(sentLat));
            double cosProduct = Math.cos(Math.toRadians(smoothLat)) * cosSent;
            double sinLng = Math.sin(deltaLng / 2.0);
            // Haversine term for the distance between the smoothed and last published positions;
            // the atan form below converts it to an angle.
            double haversine = sinLng * sinLng * cosProduct + sinLat * sinLat;
            // Great-circle distance in meters; skip publishing for moves of 25 m or less
            if (Math.atan(Math.sqrt(haversine) / Math.sqrt(1.0 - haversine)) * 2.0 * 6.3710088E06 <= 25.0) {
                return;
            }
        }
        lastSent.lat = smoothLat;
        lastSent.lng = smoothLng;
        lastSent.valid = true;
        // lastSent is updated before publishing, so the next fix measures its distance from this
        // position.
        tracker.publish();
    }

    @Override
    public final void onProviderDisabled(String str) {
        tracker.restart();
    }

    @Override
    public final void onProviderEnabled(String str) {
        tracker.restart();
    }
}
