package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of a ContainerDispatcher, by kind: 5 its worker (built from dispatcher), 6 its
 * channels. No reader asks for them yet, so what they build comes with the feature that reads
 * them.
 */
public final class DispatcherFunction implements Function0<Object> {
    public final int kind;
    public ContainerDispatcher dispatcher;

    public DispatcherFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ContainerDispatcher " + (this.kind == 5 ? "worker" : "channels") + ": not yet");
    }
}
