package unnamed;

/** Compose's Hyphens, boxed. */
public final class HyphensValue {
    public int value;
}
