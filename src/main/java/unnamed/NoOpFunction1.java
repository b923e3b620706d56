/*
 * One class serves several lambda kinds, chosen by kind. Kind 18 does nothing and returns Unit;
 * every other kind throws UnsupportedOperationException naming its kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambdas, merged; kind 18 is the empty block. */
public final class NoOpFunction1 implements Function1<Object, Object> {
    public final int kind;

    public NoOpFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 18) {
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("NoOpFunction1 kind " + kind);
    }
}
