package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 lambdas that set a state, by kind. 7: closes what captured1 (a Boolean state) shows. */
public final class StateSetter implements Function0<Object> {
    public final int kind;
    public Object captured1;

    public StateSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SnapshotMutableStateImpl) this.captured1).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
