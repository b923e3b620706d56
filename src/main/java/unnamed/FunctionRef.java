package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound references to no-argument methods (receiver::method), merged; kind names the method.
 * Raw Function0, so one object can stand where a Function0 of any result type is taken.
 */
public final class FunctionRef extends FunctionReference implements Function0 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        switch (this.kind) {
            case 1:
                return ((SyncContext) receiver).basemapEndpoint();
            case 2:
                return ((SyncContext) receiver).canFetch();
            case 3:
            case 7:
                return ((SyncContext) receiver).canFetchOverpass();
            case 4:
                ((AppPreferences) receiver).setBlendedRejected();
                return Unit.INSTANCE;
            case 5:
                return ((SyncContext) receiver).overpassEndpoint();
            default:
                throw new IllegalStateException("no function reference of kind " + this.kind);
        }
    }
}
