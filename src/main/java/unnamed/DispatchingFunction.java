/*
 * Adapts a no-argument action into a one-argument function, with kind choosing the argument check
 * and the result. Kinds 0 and 1 run the action and return Unit, kind 2 returns the action's
 * result, and any other kind returns that result cast to VelocityValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.Map;

public final class DispatchingFunction implements Function1 {
    public Function0 action;
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 apiKeyProvider = this.action;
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
                return (VelocityValue) apiKeyProvider.invoke();
        }
    }
}
