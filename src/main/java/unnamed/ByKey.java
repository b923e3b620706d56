package unnamed;

import java.util.Comparator;

/** compareBy orderings picked by kind. 22: track points by time, earliest first. */
public final class ByKey implements Comparator<Object> {
    public final int kind;

    public ByKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 22:
                return Long.compare(((TrackPoint) a).time, ((TrackPoint) b).time);
            default:
                throw new IllegalStateException("no ordering of kind " + this.kind);
        }
    }
}
