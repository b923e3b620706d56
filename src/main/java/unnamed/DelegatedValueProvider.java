package unnamed;

/**
 * Provides the current value of its source for any key.
 */
public final class DelegatedValueProvider implements ValueProvider {
    public WorkerRunner source;

    @Override
    public final Object read(CompositionLocalMap key) {
        // The key is ignored; every key yields the source's current value.
        return this.source.getValue();
    }
}
