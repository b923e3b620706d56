package unnamed;

/**
 * A remembered list scope (ComposeLambda kind 1): the holder fills a with composable items, then
 * a(owner, composer, changed) composes them in order. An item is a content lambda of the owner
 * (ShortNamedFunction3: owner, composer, changed) or without a receiver (ShortNamedFunction2: composer, changed).
 */
public final class ComposableItemList {
    public SnapshotStateList a;

    public void a(ItemListOwner owner, ComposerImpl composer, int changed) {
        for (Object item : a) {
            if (item instanceof ShortNamedFunction3) {
                ((ShortNamedFunction3) item).f(owner, composer, 0);
            } else if (item instanceof ShortNamedFunction2) {
                ((ShortNamedFunction2) item).g(composer, 0);
            }
        }
    }
}
