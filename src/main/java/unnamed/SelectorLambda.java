package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort keys by kind. Kind 8: a badge progress's award time (null when not awarded). */
public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((BadgeProgress) item).awardedTsEpochMs;
    }
}
