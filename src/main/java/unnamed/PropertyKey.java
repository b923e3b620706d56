package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Saver: merger saves a value (in a MapContext), mapper restores it. */
public class PropertyKey implements ValueMapper {
    public Function2 merger;
    public Function1 mapper;

    @Override
    public Object apply(MapContext context, Object value) {
        return merger.invoke(context, value);
    }
}
