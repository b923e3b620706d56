/*
 * Reads line data from the owner's current layout to report the row count, the first span, whether
 * any lines exist, a line height, and how many average lines fit. The layout is fetched again on
 * each call and never cached. In getSize, a packed long is split by orientation: the low 32 bits
 * are used when vertical, the high 32 bits otherwise.
 */
package unnamed;

import java.util.List;

/**
 * Exposes line metrics of the owner's layout.
 */
public final class GridSizing implements SpanProvider {
    public Animator owner;

    @Override
    public final int getRowCount() {
        return this.owner.getLayout().lastLine;
    }

    @Override
    public final int getFirstSpan() {
        // Reads the first entry of lines, so it relies on hasItems being true.
        return ((LineSpan) StampCollections.first(this.owner.getLayout().lines)).start;
    }

    @Override
    public final boolean hasItems() {
        return !this.owner.getLayout().lines.isEmpty();
    }

    /**
     * Returns how many lines of average size fit into the layout, at least 1,
     * or 0 when there are no lines.
     */
    @Override
    public final int getSize() {
        Animator owner = this.owner;
        boolean empty = owner.getLayout().lines.isEmpty();
        int averageSize = 0;
        if (empty) {
            return 0;
        }
        TextLayoutResult textLayoutResult = owner.getLayout();
        Orientation direction = textLayoutResult.direction;
        Orientation vertical = Orientation.Vertical;
        // Vertical layouts take the low half of the packed size and horizontal layouts take the
        // high half.
        int size = (int) (direction == vertical ? textLayoutResult.getSize() & 0xffffffffL : textLayoutResult.getSize() >> 32);
        TextLayoutResult layout = owner.getLayout();
        Orientation layoutDirection = layout.direction;
        List lineSpans = layout.lines;
        int isVertical;
        if (layoutDirection == vertical) {
            isVertical = 1;
        } else {
            isVertical = 0;
        }
        // Spans are grouped by their row (vertical) or column (horizontal). Each group must be
        // contiguous in the list, because a group ends at the first span with a different value.
        if (!lineSpans.isEmpty()) {
            int lineIndex = 0;
            int totalSize = 0;
            int lineCount = 0;
            while (lineIndex < lineSpans.size()) {
                LineSpan lineSpan = (LineSpan) lineSpans.get(lineIndex);
                int line;
                if (isVertical != 0) {
                    line = lineSpan.row;
                } else {
                    line = lineSpan.column;
                }
                // A span whose row or column is -1 belongs to no line and is skipped.
                if (line == -1) {
                    lineIndex++;
                    continue;
                }
                // the largest extent among the spans of this line
                int lineSize = 0;
                // Starts at the current span, so the outer loop resumes right after the group this
                // loop consumes.
                for (; lineIndex < lineSpans.size(); lineIndex++) {
                    LineSpan other = (LineSpan) lineSpans.get(lineIndex);
                    if ((isVertical != 0 ? other.row : other.column) != line) {
                        break;
                    }
                    lineSize = Math.max(lineSize, (int) (isVertical != 0 ? ((LineSpan) lineSpans.get(lineIndex)).extent & 0xffffffffL : ((LineSpan) lineSpans.get(lineIndex)).extent >> 32));
                }
                totalSize += lineSize;
                lineCount++;
            }
            if (lineCount > 0) {
                // Example: two lines with extents 40 and 60 and rangeEnd 10 give 50 + 10 = 60. A
                // size of 300 then yields 5.
                averageSize = totalSize / lineCount + layout.rangeEnd;
            }
        }
        if (averageSize != 0) {
            // When the average is larger than the size, this division gives 0 and the method
            // returns 1.
            int fitting = size / averageSize;
            if (fitting >= 1) {
                return fitting;
            }
        }
        return 1;
    }

    @Override
    public final int getLineHeight() {
        return this.owner.sizing.metrics.lineHeight();
    }
}
