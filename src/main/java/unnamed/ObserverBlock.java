package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Apply observers of the app's merged code; kind 11 tells manager which states were written. */
public final class ObserverBlock implements Function2<Set<Object>, Object, Unit> {
    public final int kind;
    public SubscriptionManager manager;

    public ObserverBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Set<Object> changed, Object snapshot) {
        if (kind != 11) {
            throw new IllegalStateException("Unknown observer kind " + kind);
        }
        manager.onApplied(changed);
        return Unit.INSTANCE;
    }
}
