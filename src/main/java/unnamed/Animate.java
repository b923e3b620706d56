package unnamed;

/**
 * Compose's RecomposeScopeImplKt.updateChangedFlags under the names the restart blocks call it by
 * (changedFlags, updateChangedFlags, updateFlags): a restart re-passes its caller's changed bits
 * with "different" slots (0b100) turned into "same" (0b010), static ones (0b110) kept.
 */
public final class Animate {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = 0x24924924;
    private static final int CHANGED_MASK = ~(LOW_BITS | HIGH_BITS);

    private Animate() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The same, as LayerContent calls it. */
    public static int changed(int flags) {
        return updateChangedFlags(flags);
    }

    /** WorkManager's WorkTypeConverters under the names RowBinder calls them by. */
    public static int stateToInt(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }

    public static int networkTypeToInt(androidx.work.NetworkType type) {
        return androidx.work.impl.model.WorkTypeConverters.networkTypeToInt(type);
    }

    public static byte[] contentUrisToBytes(NetworkRequestCompat request) {
        return WorkTypeConverters.networkRequestToByteArray(request);
    }

    public static byte[] triggersToBytes(java.util.Set triggers) {
        return androidx.work.impl.model.WorkTypeConverters.setOfTriggersToByteArray(triggers);
    }

    /** The pointer-scope suspend step SuspendingCall resumes (which one is unknown); nothing calls it, so it returns at once. */
    public static Object start(AwaitPointerEventScope scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
