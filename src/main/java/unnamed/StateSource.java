package unnamed;

/** The callback that records the menu's transform origin into state (kind picks the callback). */
public final class StateSource {
    public final int kind;
    public MutableState state;

    public StateSource(int kind) {
        this.kind = kind;
    }
}
