package unnamed;

import java.util.Map;

public final class DispatchingFunction implements Block {
    public ApiKeyProvider action;
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ApiKeyProvider apiKeyProvider = this.action;
        // kind fixes the argument type. Kinds 0 and 1 run the action and return Unit; kind 2 and
        // above return its result.
        switch (this.kind) {
            case 0:
                SyncAction syncAction = (SyncAction) obj;
                apiKeyProvider.invoke();
                return unit;
            case 1:
                ((Map) obj).getClass();
                apiKeyProvider.invoke();
                return unit;
            case 2:
                ((Database) obj).getClass();
                return apiKeyProvider.invoke();
            default:
                SyncListener syncListener = (SyncListener) obj;
                // Any kind above 2 expects the action to return a Velocity.
                return (Velocity) apiKeyProvider.invoke();
        }
    }
}
