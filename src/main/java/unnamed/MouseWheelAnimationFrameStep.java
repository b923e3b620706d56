package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind. 5: a wheel step's animation frame: scrolls g's scope h by the change of the animated value since f, then asks i whether to stop. */
public final class MouseWheelAnimationFrameStep implements Function1<Object, Object> {
    public final int kind;
    public CapturedFloatRef f;
    public MouseWheelScrollingLogic g;
    public NestedScrollScope h;
    public WheelStepCancelCheck i;

    public MouseWheelAnimationFrameStep(int kind) {
        this.kind = kind;
    }

    /** frame is the animation state (AnimationState) at this frame. */
    @Override
    public Object invoke(Object frame) {
        float delta = ((Number) ((AnimationState) frame).f.getValue()).floatValue() - f.e;
        g.e(h, delta);
        f.e += delta;
        i.invoke(f.e);
        return Unit.INSTANCE;
    }
}
