package unnamed;

/** The default value MergeableState's node starts with (ge2.A). */
public final class ot1 {
    public static final ot1 e = new ot1();
}
