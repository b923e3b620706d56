package unnamed;

import android.text.Layout;

/** The lines of a laid-out text (Compose MultiParagraph's line queries). */
public final class LineIndex {
    public final Layout layout;
    public final int count;

    public LineIndex(Layout layout) {
        this.layout = layout;
        this.count = layout.getLineCount();
    }

    /** getLineForOffset. */
    public int valueAt(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** getLineEnd(line, visibleEnd). */
    public int nearest(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
