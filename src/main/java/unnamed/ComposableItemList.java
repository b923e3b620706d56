package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A remembered list scope (ComposeLambda kind 1): the holder fills a with composable items, then
 * a(owner, composer, changed) composes them in order. An item is a content lambda of the owner
 * (Function3: owner, composer, changed) or without a receiver (Function2: composer, changed).
 */
public final class ComposableItemList {
    public SnapshotStateList a;

    public void a(ItemListOwner owner, ComposerImpl composer, int changed) {
        for (Object item : a) {
            if (item instanceof Function3) {
                ((Function3<Object, Object, Object, Object>) item).invoke(owner, composer, 0);
            } else if (item instanceof Function2) {
                ((Function2<Object, Object, Object>) item).invoke(composer, 0);
            }
        }
    }
}
