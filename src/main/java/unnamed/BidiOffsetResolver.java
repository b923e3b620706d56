/*
 * When invoked, builds a selection range anchored on one end of the line that holds offset. If the
 * line index from indexSupplier differs from the one the layout reports, both ends are corrected
 * first. It then picks the end that is not target, or otherwise the end that the reading direction
 * places ahead of offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BidiOffsetResolver implements Function0 {
    public SelectionInfo source;
    public int offset;
    public int target;
    public RunInfo run;
    public IntState indexSupplier;

    @Override
    public final Object invoke() {
        SelectionInfo selectionInfo = this.source;
        TextLayout textLayout = (TextLayout) selectionInfo.text;
        int offset = this.offset;
        int target = this.target;
        RunInfo runInfo = this.run;
        int intValue = ((Number) this.indexSupplier.getValue()).intValue();
        boolean rtl = runInfo.rtl;
        boolean crossed = runInfo.direction() == Direction.CROSSED;
        long lineRange = textLayout.getLineRange(offset);
        LineIndex lineIndex = textLayout.lines;
        int defaultValue = TextDefaults.defaultValue;
        // getLineRange packs the line's start into the high 32 bits and its end into the low 32
        // bits.
        int rangeStart = (int) (lineRange >> 32);
        int valueAt = lineIndex.valueAt(rangeStart);
        int count = lineIndex.count;
        int lineStart = valueAt != intValue ? intValue >= count ? textLayout.lineStart(count - 1) : textLayout.lineStart(intValue) : rangeStart;
        int lineEnd = (int) (lineRange & 4294967295L);
        if (lineIndex.valueAt(lineEnd) != intValue) {
            lineEnd = intValue >= count ? lineIndex.nearest(count - 1, false) : lineIndex.nearest(intValue, false);
        }
        if (lineStart == target) {
            return selectionInfo.createRange(lineEnd);
        }
        if (lineEnd == target) {
            return selectionInfo.createRange(lineStart);
        }
        return selectionInfo.createRange(((rtl ^ crossed) ? offset > lineEnd : offset >= lineStart) ? lineEnd : lineStart);
    }
}
