/*
 * Builds PropertyKey savers from a save and restore function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Keys {
    private Keys() {
    }

    /** Compose's Saver(save, restore). */
    public static PropertyKey create(Function2 save, Function1 restore) {
        PropertyKey key = new PropertyKey();
        // save goes into merger and restore into mapper.
        key.merger = save;
        key.mapper = restore;
        return key;
    }
}
