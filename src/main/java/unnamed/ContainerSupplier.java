package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the Overpass RateLimiter's onChange. Each new cooldown end goes to the settings
 * (overpass_cooldown_until), so a restart keeps an active cooldown.
 */
public final class ContainerSupplier implements Function1 {
    public final int kind;
    public SyncContext container;

    public ContainerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object until) {
        this.container.preferences.setOverpassCooldownUntil(((Number) until).longValue());
        return Unit.INSTANCE;
    }
}
