package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Compose's SaveableStateHolderImpl: the live registries by key and the states saved from them. */
public final class EntryRegistry {
    public final EntryMap entries = new EntryMap();
    public final Map savedStates = new HashMap();
}
