package unnamed;

/**
 * Compose's Animatable (initialValue, typeConverter, visibilityThreshold; mask = the defaulted
 * arguments): c its state. The stand-in does not animate: a new target is taken at once.
 */
public final class l9 {
    public final ba c;
    public final Object converter;
    public final Object visibilityThreshold;

    public l9(Object initialValue, Object converter, Object visibilityThreshold, int mask) {
        this.c = new ba(initialValue);
        this.converter = converter;
        this.visibilityThreshold = (mask & 4) != 0 ? null : visibilityThreshold;
    }

    /** animateTo(target, spec, initialVelocity) with defaults: the stand-in jumps to the target. */
    public static Object c(l9 animatable, Object target, Object spec, Object initialVelocity, kotlin.coroutines.Continuation continuation, int mask) {
        animatable.c.f.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
