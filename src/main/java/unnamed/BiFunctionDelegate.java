package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas, merged; kind picks the body. 19: the fold that counts a context's
 * elements; 21: AutoSaver's save, which returns the value. ParserTable's text savers (22-29) are
 * not reached by any job here.
 */
public final class BiFunctionDelegate implements Function2<Object, Object, Object> {
    public final int kind;

    public BiFunctionDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 19:
                return (Integer) a + 1;
            case 21:
                return b;
            default:
                throw new UnsupportedOperationException("BiFunctionDelegate kind " + kind);
        }
    }
}
