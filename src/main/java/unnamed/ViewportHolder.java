package unnamed;

/** Compose foundation's ClicksCounter (kind 1): source the ViewConfiguration, the last press and the count of presses. */
public final class ViewportHolder {
    public final int kind;
    public DataHolder source;
    public PointerChange lastChange;
    public int tapCount;

    public ViewportHolder(int kind) {
        this.kind = kind;
    }

    public DataHolder getConfig() {
        return source;
    }
}
