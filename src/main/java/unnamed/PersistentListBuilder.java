package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A persistent list's builder: c() (build) gives the unmodifiable list of what was added. */
public final class PersistentListBuilder extends ArrayList<Object> {
    public List<Object> c() {
        return Collections.unmodifiableList(new ArrayList<>(this));
    }
}
