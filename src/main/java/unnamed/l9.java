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
}
