package unnamed;

import kotlin.jvm.functions.Function2;

/** The text savers' save lambdas, merged (ParserTable); no job saves text state through them. */
public final class BiFunctionCase implements Function2<Object, Object, Object> {
    public final int kind;

    public BiFunctionCase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        throw new UnsupportedOperationException("BiFunctionCase kind " + kind);
    }
}
