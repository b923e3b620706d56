package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The system clock as a function, so the rate limiter, the tile cache expiry and the places cache
 * can be handed another clock.
 */
public final class Clock implements Function0<Long> {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
