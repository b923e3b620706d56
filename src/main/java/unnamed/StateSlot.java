package unnamed;

/** A slot holding one value, by kind (0: AbstractSyncJob's pair in ResultSink). */
public final class StateSlot {
    public final int kind;
    public Object value;

    public StateSlot(int kind) {
        this.kind = kind;
    }
}
