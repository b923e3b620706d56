package unnamed;

/** Compose's CompositionLocalAccessorScope: where a computed default reads other locals. */
public interface LocalScope {
    /** The provided value of key, or its default where nothing provides it. */
    Object currentValue(LocalKey key);
}
