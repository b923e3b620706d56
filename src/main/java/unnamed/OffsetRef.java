package unnamed;

import kotlin.jvm.functions.Function1;

/** Material3 Slider's onTap (kind 2): the press offset joins the raw offset, as dispatchRawDelta(0) does. */
public final class OffsetRef implements Function1<Object, Object> {
    public Object target;
    public final int kind;

    public OffsetRef(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        SliderDragState state = (SliderDragState) target;
        state.rawOffset.setFloatValue(state.rawOffset.getFloatValue() + state.pressOffset.getFloatValue());
        state.pressOffset.setFloatValue(0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
