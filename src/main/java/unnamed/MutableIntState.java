package unnamed;

/** Compose's MutableIntState: a snapshot state holding an int. */
public class MutableIntState extends SnapshotMutableStateImpl {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
