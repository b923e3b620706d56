package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the repositories. */
public final class CollectionOps {
    /** Below SQLite's 999 bound variables, with room for the other arguments of the statement. */
    public static final int BATCH_SIZE = 900;

    private CollectionOps() {
    }

    /** The items in lists of at most BATCH_SIZE, in order. */
    public static List<List<Object>> batched(Iterable<?> items) {
        return CollectionsKt.chunked((Iterable<Object>) items, BATCH_SIZE);
    }
}
