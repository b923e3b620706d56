package unnamed;

/** Compose runtime's SlotWriter as operations move it: currentGroup its position. */
public class SlotWriter {
    public int currentGroup;

    /** advanceBy. */
    public void a(int amount) {
        currentGroup += amount;
    }
}
