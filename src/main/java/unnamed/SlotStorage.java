package unnamed;

/** The int and object arguments of queued composition changes (Compose Operations). */
public class SlotStorage {
    public int[] ints;
    public Object[] objects;
}
