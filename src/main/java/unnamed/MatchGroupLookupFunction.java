package unnamed;

import kotlin.jvm.functions.Function1;

// merged Function1 lambdas; kind 18 is { groups[it] } of MatchGroupList
public final class MatchGroupLookupFunction implements Function1 {
    public final int kind;
    public Object f;

    public MatchGroupLookupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        return ((MatchGroupList) f).group((Integer) p);
    }
}
