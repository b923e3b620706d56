package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * Combine transforms of the view model, by kind. Kind 5: (logging running, explored heat cells,
 * last fix, celebrated level) to the map's HeatState; the area takes each cell's size at the last
 * fix's latitude (the equator's before any fix).
 */
public final class FlowMapper implements Function5 {
    public final int kind;

    public FlowMapper(int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object logging, Object cells, Object position, Object celebrated, Object continuation) {
        long count = ((Number) cells).longValue();
        TrackPoint fix = (TrackPoint) position;
        double cellMetres = MapUtils.Companion.metersPerPixel(fix == null ? 0.0 : fix.latitude);
        return new HeatState((Boolean) logging, count * cellMetres * cellMetres / 1e6, fix != null, count);
    }
}
