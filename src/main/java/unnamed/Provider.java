package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy initialiser picked by kind; no kind has a known value, so it gives null. */
public final class Provider implements Function0<Object> {
    public final int kind;

    public Provider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
