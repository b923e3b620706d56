package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas the container builds over itself, by kind. 0: whether the blended (fused) location
 * provider was refused before, for the location source. 1 and 2: the functions of the main and
 * aux bindings. 3: whether metered networks may be used, for the network monitor. 4: builds the
 * exporter (lazy). Bindings and exporter have no readers yet, so their bodies come with them.
 */
public final class ContainerFunction implements Function0<Object> {
    public final int kind;
    public SyncContext container;

    public ContainerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.container.preferences.blendedProviderRejected.getValue();
            case 3:
                return this.container.preferences.allowMeteredDownloads.getValue();
            case 4:
                throw new UnsupportedOperationException("exporter: not yet");
            default:
                throw new UnsupportedOperationException("container binding function " + this.kind + ": not yet");
        }
    }
}
