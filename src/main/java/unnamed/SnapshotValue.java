package unnamed;

/** Compose's SnapshotMutableStateImpl: a state cell whose policy says which writes are changes. */
public class SnapshotValue extends SnapshotMutableStateImpl {
    public final SnapshotPolicy policy;

    public SnapshotValue(Object value, SnapshotPolicy policy) {
        super(value);
        this.policy = policy;
    }

    @Override
    public void setValue(Object value) {
        if (policy.equivalentTo(getValue(), value)) {
            return;
        }
        setValueQuietly(value);
        ComposerImpl.invalidateAll();
    }
}
