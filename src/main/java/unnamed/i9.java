package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind. 5: a wheel step's animation frame: scrolls g's scope h by the change of the animated value since f, then asks i whether to stop. */
public final class i9 implements Function1<Object, Object> {
    public final int kind;
    public tt1 f;
    public q81 g;
    public d12 h;
    public j2 i;

    public i9(int kind) {
        this.kind = kind;
    }

    /** frame is the animation state (ba) at this frame. */
    @Override
    public Object invoke(Object frame) {
        float delta = ((Number) ((ba) frame).f.getValue()).floatValue() - f.e;
        g.e(h, delta);
        f.e += delta;
        i.invoke(f.e);
        return Unit.INSTANCE;
    }
}
