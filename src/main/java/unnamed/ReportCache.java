package unnamed;

/** kind 8: the lock of the saved-state registry's providers (a plain monitor object). */
public final class ReportCache {
    public final int kind;

    public ReportCache(int kind) {
        this.kind = kind;
    }
}
