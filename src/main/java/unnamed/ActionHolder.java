package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function1 lambdas over two captured values, by kind. 9: the press's DisposableEffect block: on
 * leaving, the pending press in captured1 (a state) is dropped, so captured2's gesture ends clean.
 */
public final class ActionHolder implements Function1<Object, Object> {
    public final int kind;
    public Object captured1;
    public Object captured2;

    public ActionHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SnapshotMutableStateImpl press = (SnapshotMutableStateImpl) this.captured1;
        return ((DisposableEffectScope) receiver).onDispose((Function0<Object>) () -> {
            press.setValue(null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
