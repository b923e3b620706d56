package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind. 2: shouldCancelAnimation of a wheel step (f logic, g drag state, h target, i context, j keep scrolling); with no further wheel events it never cancels. */
public final class WheelStepCancelCheck implements Function1<Object, Object> {
    public final int kind;
    public MouseWheelScrollingLogic f;
    public ObjectRef g;
    public CapturedFloatRef h;
    public MouseWheelScrollContext i;
    public BooleanRef j;

    public WheelStepCancelCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object lastValue) {
        return Boolean.FALSE;
    }
}
