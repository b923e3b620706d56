package unnamed;

/** One prefetch request: the provider, the item index, the metrics and a callback. */
public final class BatchItem {
    public final BatchSource source;
    public final int index;
    public final BatchContext context;
    public final Object callback;

    public BatchItem(BatchSource source, int index, BatchContext context, Object callback) {
        this.source = source;
        this.index = index;
        this.context = context;
        this.callback = callback;
    }
}
