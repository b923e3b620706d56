/*
 * Finds which of a series of ordered spans contains a fixed index; start and end stay -1 until one
 * does.
 */
package unnamed;

public final class IndexRangeMatcher implements IndexMatcher {
    public final int index;
    public int start = -1;
    public int end = -1;

    public IndexRangeMatcher(int index) {
        this.index = index;
    }

    @Override // unnamed.IndexMatcher
    public final Object result() {
        return this;
    }

    // Remembers the span that contains the index
    @Override // unnamed.IndexMatcher
    public final boolean visit(CharSequence charSequence, int spanStart, int spanEnd, MatchContext matchContext) {
        int target = this.index;
        if (spanStart <= target && target < spanEnd) {
            this.start = spanStart;
            this.end = spanEnd;
            return false;
        }
        // True means visiting goes on. With index 5, span [2,5) continues, [4,8) is recorded and
        // stops, and [6,9) stops with nothing recorded.
        return spanEnd <= target;
    }
}
