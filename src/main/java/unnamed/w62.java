package unnamed;

/** kotlinx.collections.immutable's persistent vector: f is the empty one, e() its builder. */
public final class w62 {
    public static final w62 f = new w62();

    public ln1 e() {
        return new ln1();
    }
}
