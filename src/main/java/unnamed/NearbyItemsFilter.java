/*
 * Suspend lambda that takes a center point and a list of collected stamps, and returns the
 * pack-store landmarks within a kilometre of the center whose ids are not among the stamps' keys.
 * invoke builds a fresh instance bound to the given continuation and runs its body directly, and
 * that body has no suspension point.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NearbyItemsFilter extends SuspendLambdaBase implements Function4 {
    public TrackPoint center;
    public List excluded;
    public final GameViewModel owner;

    public NearbyItemsFilter(GameViewModel gameViewModel, Continuation continuation) {
        super(4, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        TrackPoint latLngFancy = (TrackPoint) obj;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Continuation continuation = (Continuation) obj4;
        NearbyItemsFilter f = new NearbyItemsFilter(this.owner, continuation);
        f.center = latLngFancy;
        f.excluded = list;
        return f.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TrackPoint center = this.center;
        List excluded = this.excluded;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; invoke passes Unit, so on that path nothing
        // is thrown.
        ResultKt.throwOnFailure(obj);

        // No center yields the shared empty list constant rather than a new list.
        if (center == null) {
            return EmptyListConstant.e;
        }

        // Keys go into a set so each landmark check is a hash lookup, and duplicate stamps
        // collapse to one entry.
        HashSet hashSet = new HashSet();
        for (CollectedStamp collected : (Iterable<CollectedStamp>) excluded) {
            hashSet.add(collected.key);
        }

        ArrayList<Landmark> all = this.owner.appContainer.packStore.getAll();
        ArrayList<Landmark> arrayList = new ArrayList<>();

        for (Landmark landmark : all) {
            if (!hashSet.contains(landmark.id)) {
                double centerLat = center.latitude;
                double centerLng = center.longitude;
                double landmarkLat = landmark.latitude;
                double landmarkLng = landmark.longitude;

                // Haversine distance in metres, kept within 1 km
                double latDiff = Math.toRadians(landmarkLat - centerLat);
                double lngDiff = Math.toRadians(landmarkLng - centerLng);
                double ha = (Math.sin(lngDiff / 2.0) * Math.sin(lngDiff / 2.0) * (Math.cos(Math.toRadians(landmarkLat)) * Math.cos(Math.toRadians(centerLat)))) + (Math.sin(latDiff / 2.0) * Math.sin(latDiff / 2.0));
                // Earth radius 6371008.8 m: a latitude difference of 0.009 degrees gives about
                // 1000.8 m and is dropped, while 0.008 degrees gives about 889.6 m and is kept.
                if (((2.0 * Math.atan(Math.sqrt(ha) / Math.sqrt(1.0 - ha))) * 6371008.8d) <= 1000.0d) {
                    arrayList.add(landmark);
                }
            }
        }

        // The result keeps the order of getAll.
        return arrayList;
    }
}
