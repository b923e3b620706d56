package unnamed;

/** The dispatcher SharedDispatcherHolder publishes; kind picks which (no caller reads it). */
public final class DispatcherImpl {
    public final int kind;

    public DispatcherImpl(int kind) {
        this.kind = kind;
    }
}
