package unnamed;

/** Material3 Slider's onTap (kind 2): the press offset joins the raw offset, as dispatchRawDelta(0) does. */
public final class OffsetRef implements AppFunction1 {
    public Object target;
    public final int kind;

    public OffsetRef(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object offset) {
        SliderDragState state = (SliderDragState) target;
        state.rawOffset.setFloatValue(state.rawOffset.getFloatValue() + state.pressOffset.getFloatValue());
        state.pressOffset.setFloatValue(0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
