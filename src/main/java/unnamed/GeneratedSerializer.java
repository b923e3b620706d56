package unnamed;

import java.util.Set;

/** kotlinx.serialization's CachedNames: a descriptor that keeps its element names as a set. */
public interface GeneratedSerializer {
    Set getElementNames();
}
