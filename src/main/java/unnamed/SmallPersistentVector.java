package unnamed;

/** kotlinx.collections.immutable's persistent vector: f is the empty one, e() its builder. */
public final class SmallPersistentVector {
    public static final SmallPersistentVector f = new SmallPersistentVector();

    public PersistentListBuilder e() {
        return new PersistentListBuilder();
    }
}
