/*
 * Lets GameViewModel's syncPacks be passed as a no-argument function: invoke casts the bound
 * receiver to GameViewModel, calls syncPacks and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Bound references to GameViewModel's no-argument actions: kind 13 syncPacks. */
public final class SyncPacksReference extends BoundReference implements Function0<Object> {
    /**
     * Kept as the kind tag only; invoke calls syncPacks whatever its value.
     */
    public final int kind;

    public SyncPacksReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((GameViewModel) receiver).syncPacks();
        return kotlin.Unit.INSTANCE;
    }
}
