package unnamed;

/** Compose's TextDirection, boxed. */
public final class TextDirectionValue {
    public int value;
}
