package unnamed;

import kotlin.jvm.functions.Function1;

/** The text savers' restore lambdas, merged (ParserTable); no job restores text state through them. */
public final class MapperCase implements Function1<Object, Object> {
    public final int kind;

    public MapperCase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        throw new UnsupportedOperationException("MapperCase kind " + kind);
    }
}
