package unnamed;

/** Merged statics: Compose's Updater calls on the node being built. */
public final class vr0 {
    private vr0() {
    }

    /** Updater.set: applies setter with value to the composer's current node. */
    public static void U(t9 setter, zf0 composer, Object value) {
        composer.set(setter, value);
    }

    /** Updater.init-style call without a value. */
    public static void R(zf0 composer, t9 setter) {
        composer.set(setter, null);
    }
}
