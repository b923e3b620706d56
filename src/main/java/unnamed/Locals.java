package unnamed;

/** Composition-local helpers (Compose's CompositionLocalAccessorScope.currentValue and the like). */
public final class Locals {
    /** Compose's LocalDensity: the display's dp-to-pixel scale. */
    public static final ProvidableCompositionLocal LocalDensity = ProvidableCompositionLocal.compositionLocalOf(new SyncListener(android.content.res.Resources.getSystem().getDisplayMetrics().density));

    private Locals() {
    }

    public static Object currentValue(LocalScope scope, LocalKey key) {
        return scope.currentValue(key);
    }
}
