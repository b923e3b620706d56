package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The receiver of a DisposableEffect block. The block answers what onDispose gives (or any
 * Function0 / Runnable), which runs when the effect leaves or its key changes.
 */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }

    public Object onDispose(Function0<?> onDispose) {
        return onDispose;
    }

    /** Runs what a DisposableEffect block answered. */
    static void dispose(Object result) {
        if (result instanceof Function0) {
            ((Function0<?>) result).invoke();
        } else if (result instanceof Runnable) {
            ((Runnable) result).run();
        }
    }
}
