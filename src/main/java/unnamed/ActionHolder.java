package unnamed;

/**
 * Function1 lambdas over two captured values, by kind. 9: the press's DisposableEffect block: on
 * leaving, the pending press in captured1 (a state) is dropped, so captured2's gesture ends clean.
 */
public final class ActionHolder implements AppFunction1 {
    public final int kind;
    public Object captured1;
    public Object captured2;

    public ActionHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object receiver) {
        SnapshotMutableStateImpl press = (SnapshotMutableStateImpl) this.captured1;
        return ((DisposableEffectScope) receiver).onDispose((NoArgFunction) () -> {
            press.setValue(null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
