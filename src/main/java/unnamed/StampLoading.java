package unnamed;

/** Runs a stamp load to its end on the calling thread (the backfill runs on an IO thread). */
public final class StampLoading {
    private StampLoading() {
    }

    public static Object load(StampLoadCall call) {
        return ((LoadStampsBlock) call.block).load();
    }
}
