package unnamed;

import kotlin.jvm.functions.Function0;

/** A reference to the app container, as the container's bindings hold it. */
public final class ContainerRef implements Function0<Object> {
    public SyncContext container;

    @Override
    public Object invoke() {
        return this.container;
    }
}
