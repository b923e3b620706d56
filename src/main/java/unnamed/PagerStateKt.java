package unnamed;

import kotlin.jvm.functions.Function0;

/** foundation pager statics: b = rememberPagerState(initialPage = 0, offset = 0, pageCount). */
public final class PagerStateKt {
    private PagerStateKt() {
    }

    /** rememberPagerState(pageCount) with defaults (mask 3: initial page and offset 0). */
    public static DefaultPagerState rememberPagerState(Function0<Object> pageCount, ComposerImpl composer, int changed, int mask) {
        Object slot = composer.rememberedValue();
        if (slot instanceof DefaultPagerState) {
            return (DefaultPagerState) slot;
        }
        DefaultPagerState state = new DefaultPagerState(0, pageCount);
        composer.updateRememberedValue(state);
        return state;
    }

    /** SnapPosition.Start: a snapped page starts at the pager's start. */
    public static final SnapPosition a = new SnapPosition("Start");
}
