package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** A merged name: kotlin's arrayListOf here; MagnifierNode extends it and LocalToScreenFunction names it as an owner. */
public class Delay {
    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
