package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Compose foundation's PagerState as its gestures and page moves use it, over the stand-in's
 * pager (DefaultPagerState); offset the last drag's up position minus its down position (upDownDifference).
 * A GestureState because the pager's pointer block hands it on as one (MultiTaskSuspendLambda 14).
 */
public class SchedulerConfig extends GestureState {
    public final DefaultPagerState pager;
    public final SnapshotMutableStateImpl offset = new SnapshotMutableStateImpl(BoxedOffset.a(0L));

    public SchedulerConfig(DefaultPagerState pager) {
        this.pager = pager;
    }

    /** awaitScrollDependencies: the stand-in's pager is laid out at once. */
    public Object awaitReady(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /** coerceInPageRange. */
    public int positionOf(int page) {
        return Math.max(0, Math.min(((Number) pager.pageCount.invoke()).intValue() - 1, page));
    }

    /** snapToItem(page, offsetFraction, forceRemeasure): the stand-in shows whole pages. */
    public void applyPosition(int page, float offsetFraction, boolean forceRemeasure) {
        pager.scrollTo(page);
    }

    /** animateScrollToPage. */
    public Object moveTo(int page, Continuation<? super Unit> continuation) {
        pager.scrollTo(page);
        return Unit.INSTANCE;
    }
}
