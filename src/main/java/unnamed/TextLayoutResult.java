package unnamed;

import java.util.ArrayList;
import java.util.List;

// a lazy grid's layout info: item count, visible items, orientation, spacing, viewport size packed width << 32 | height
public final class TextLayoutResult {
    public int lastLine;
    public List lines = new ArrayList();
    public Orientation direction = Orientation.Vertical;
    public int rangeEnd;
    public long size;

    public long getSize() {
        return size;
    }
}
