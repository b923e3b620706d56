package unnamed;

/** Foundation's LazyLayoutPrefetchState: the handle provider (null until a layout sets it) and the metrics. */
public final class BatchOwner {
    public BatchSource source;
    public BatchContext context;
}
