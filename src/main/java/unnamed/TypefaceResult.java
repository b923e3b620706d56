package unnamed;

/** Compose's TypefaceResult.Immutable: a loaded typeface, cached unless it may still change. */
public final class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public boolean isCacheable() {
        return cacheable;
    }
}
