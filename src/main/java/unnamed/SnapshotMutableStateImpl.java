package unnamed;

import java.util.Objects;

/**
 * The stand-in's state cell (mutableStateOf). Reads are not tracked: a write that changes the
 * value recomposes every live composition (coalesced into one pass on the main looper).
 */
public class SnapshotMutableStateImpl implements MutableState {
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ComposerImpl.invalidateAll();
    }

    /** Sets the value without recomposing: rememberUpdatedState during the pass that reads it. */
    void setValueQuietly(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
