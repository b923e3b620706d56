package unnamed;

/**
 * Compose's Animatable (initialValue, typeConverter, visibilityThreshold; mask = the defaulted
 * arguments): c its state. The stand-in does not animate: a new target is taken at once.
 */
public final class Animatable {
    public final AnimationState c;
    public final Object converter;
    public final Object visibilityThreshold;

    public Animatable(Object initialValue, Object converter, Object visibilityThreshold, int mask) {
        this.c = new AnimationState(initialValue);
        this.converter = converter;
        this.visibilityThreshold = (mask & 4) != 0 ? null : visibilityThreshold;
    }

    /** animateTo(target, spec, initialVelocity) with defaults: the stand-in jumps to the target. */
    public static Object animateTo(Animatable animatable, Object target, Object spec, Object initialVelocity, kotlin.coroutines.Continuation continuation, int mask) {
        animatable.c.f.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
