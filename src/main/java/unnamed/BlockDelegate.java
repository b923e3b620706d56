package unnamed;

import kotlin.jvm.functions.Function1;

/** One-argument lambdas, merged; kind 2 is AutoSaver's restore, which returns its argument. */
public final class BlockDelegate implements Function1<Object, Object> {
    public final int kind;

    public BlockDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            return arg;
        }
        throw new UnsupportedOperationException("BlockDelegate kind " + kind);
    }
}
