package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Compose's SnapshotStateList: a plain list here (the stand-in recomposes on state writes, not list edits). */
public class y72 extends ArrayList<Object> {
    public y72() {
    }

    public y72(Collection<?> items) {
        super(items);
    }
}
