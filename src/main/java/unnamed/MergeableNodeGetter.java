package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0 picked by kind; kind 5 gives MergeableState's node (f) to derivedStateOf. */
public final class MergeableNodeGetter implements Function0<Object> {
    public final int kind;
    public Object f;

    public MergeableNodeGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return f;
    }
}
