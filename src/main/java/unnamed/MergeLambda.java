package unnamed;

import kotlin.jvm.functions.Function2;

/** Merge rules by kind. Kind 0: of two stamps with one key, the one collected first stays. */
public final class MergeLambda implements Function2 {
    public final int kind;

    public MergeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object old, Object value) {
        return ((CollectedStamp) value).timestampMs < ((CollectedStamp) old).timestampMs ? value : old;
    }
}
