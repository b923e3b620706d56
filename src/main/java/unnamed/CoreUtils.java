package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Merged static helpers; each hands on to kotlin's own. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** lazy(mode, initializer). */
    public static Lazy lazyOf(ThreadMode mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
