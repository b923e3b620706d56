package unnamed;

import java.util.LinkedHashMap;

/** Compose's MutableScatterMap of registries by key. */
public final class EntryMap extends LinkedHashMap<Object, Object> {
}
