package unnamed;

/** Compose's LineBreak, boxed. */
public final class LineBreakValue {
    public int value;
}
