package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The label content under the label's colour and style: runs body with layoutSpec as its scope. */
public final class StyledContent implements Function2 {
    public Function3 body;
    public LayoutSpec layoutSpec;

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(layoutSpec, composer, 0);
    }
}
