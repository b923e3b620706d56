package unnamed;

/** A load for StampLoading.load: block is the LoadStampsBlock to run. */
public final class StampLoadCall {
    public final int kind;
    public Object block;

    public StampLoadCall(int kind) {
        this.kind = kind;
    }
}
