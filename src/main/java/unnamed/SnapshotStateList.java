package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Compose's SnapshotStateList: a plain list here (the stand-in recomposes on state writes, not list edits). */
public class SnapshotStateList extends ArrayList<Object> {
    public SnapshotStateList() {
    }

    public SnapshotStateList(Collection<?> items) {
        super(items);
    }
}
