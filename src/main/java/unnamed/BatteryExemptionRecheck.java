package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.PowerManager;

/**
 * Kind 1: the battery-optimisation request came back; g (the prompt's "ignoring" state) is asked
 * of PowerManager again, so the prompt hides once the exemption is held.
 */
public final class BatteryExemptionRecheck implements Function1<Object, Object> {
    public final int kind;
    public GameViewModel f;
    public SnapshotMutableStateImpl g;

    public BatteryExemptionRecheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Context context = f.b;
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        g.setValue(power != null && power.isIgnoringBatteryOptimizations(context.getPackageName()));
        return kotlin.Unit.INSTANCE;
    }
}
