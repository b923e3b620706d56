package unnamed;

/** foundation pager statics: b = rememberPagerState(initialPage = 0, offset = 0, pageCount). */
public final class pj1 {
    private pj1() {
    }

    /** rememberPagerState(pageCount) with defaults (mask 3: initial page and offset 0). */
    public static mz b(re0 pageCount, zf0 composer, int changed, int mask) {
        Object slot = composer.N();
        if (slot instanceof mz) {
            return (mz) slot;
        }
        mz state = new mz(0, pageCount);
        composer.i0(state);
        return state;
    }

    /** SnapPosition.Start: a snapped page starts at the pager's start. */
    public static final oj1 a = new oj1("Start");
}
