package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

/** Array factories, merged; kind 2 is combine's: one slot per flow. */
public final class CollectorArray implements Function0<Object[]> {
    public final int kind;
    public Flow[] flows;

    public CollectorArray(int kind) {
        this.kind = kind;
    }

    @Override
    public Object[] invoke() {
        return new Object[flows.length];
    }
}
