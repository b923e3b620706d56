package unnamed;

/**
 * A remembered list scope (ComposeLambda kind 1): the holder fills a with composable items, then
 * a(owner, composer, changed) composes them in order. An item is a content lambda of the owner
 * (hf0: owner, composer, changed) or without a receiver (gf0: composer, changed).
 */
public final class cv {
    public y72 a;

    public void a(bv owner, zf0 composer, int changed) {
        for (Object item : a) {
            if (item instanceof hf0) {
                ((hf0) item).f(owner, composer, 0);
            } else if (item instanceof gf0) {
                ((gf0) item).g(composer, 0);
            }
        }
    }
}
