package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind. 2: shouldCancelAnimation of a wheel step (f logic, g drag state, h target, i context, j keep scrolling); with no further wheel events it never cancels. */
public final class j2 implements Function1<Object, Object> {
    public final int kind;
    public q81 f;
    public bu1 g;
    public tt1 h;
    public f12 i;
    public st1 j;

    public j2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object lastValue) {
        return Boolean.FALSE;
    }
}
