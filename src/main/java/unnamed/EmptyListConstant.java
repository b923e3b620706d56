package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's EmptyList under its short name. */
public final class EmptyListConstant {
    public static final List e = CollectionsKt.emptyList();

    private EmptyListConstant() {
    }
}
