package unnamed;

/** Composition-local helpers (Compose's CompositionLocalAccessorScope.currentValue and the like). */
public final class Locals {
    private Locals() {
    }

    public static Object currentValue(LocalScope scope, LocalKey key) {
        return scope.currentValue(key);
    }
}
