package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings' "state.value = it" callbacks (one merged lambda class): 17 the background-location
 * permission result into granted, 18-21 the Nextcloud text fields, 22-23 the map-server URL fields
 * (MapServersTask). f is the state written.
 */
public final class ReferenceHolder implements Function1<Object, Object> {
    public final int kind;
    public SnapshotMutableStateImpl f;

    public ReferenceHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        f.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
