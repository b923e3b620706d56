/*
 * A bound reference whose no-argument call runs recompute on its GameViewModel receiver and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Bound references to GameViewModel's no-argument actions: kind 12 recompute. */
public final class FogGridCache extends BoundReference implements Function0<Object> {
    public final int kind;

    public FogGridCache(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    /**
     * Kind is not consulted here, so every instance calls recompute on its receiver.
     */
    @Override
    public Object invoke() {
        ((GameViewModel) receiver).recompute();
        return kotlin.Unit.INSTANCE;
    }
}
