/*
 * Pointer input handler whose kind picks both the type that target must have and the coroutine
 * started against the pointer scope. Kinds 0, 4, 5 and 6 collect through FlowHelpers.collectWith,
 * kind 1 and any kind beyond 6 launch through CoroutineUtils.launchScoped, kind 2 collects on the
 * PointerState directly, and kind 3 dispatches a drag through DispatcherHolder. Each branch
 * returns COROUTINE_SUSPENDED when the callee suspended and Unit otherwise, which is how a Kotlin
 * suspend call reports to Java callers.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Cast to a different type for each kind; a mismatched target throws ClassCastException when
     * invoke runs.
     */
    public Object target;
    public final int kind;

    public PointerHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(CoroutineGate coroutineGate, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                FlingAnimation flingAnimation = (FlingAnimation) this.target;
                Object flingResult = FlowHelpers.collectWith(coroutineGate, new PointsJsonLoader(flingAnimation, null, 0), continuation);
                // Passing COROUTINE_SUSPENDED through unchanged lets the caller resume later; any
                // finished result is replaced by Unit.
                return flingResult == coroutineSingletons ? flingResult : unit;
            case 1:
                SchedulerConfig schedulerConfig = (SchedulerConfig) this.target;
                Object schedulerResult = CoroutineUtils.launchScoped(new MultiTaskSuspendLambda(coroutineGate, schedulerConfig, null, 14), continuation);
                return schedulerResult == coroutineSingletons ? schedulerResult : unit;
            case 2:
                OverlayState overlayState = (OverlayState) this.target;
                PointsJsonLoader pointsJsonLoader = new PointsJsonLoader(overlayState, null, 4);
                Object overlayResult = ((PointerState) coroutineGate).collectSuspend(pointsJsonLoader, continuation);
                return overlayResult == coroutineSingletons ? overlayResult : unit;
            case 3:
                SliderDragState scrollState = (SliderDragState) this.target;
                OffsetUpdateCoroutine offsetUpdateCoroutine = new OffsetUpdateCoroutine(scrollState, null);
                // OffsetRef is built around the same drag state and passed to
                // DispatcherHolder.dispatch next to the update coroutine.
                OffsetRef offsetRef = new OffsetRef(2);
                offsetRef.target = scrollState;
                VarHandle.storeStoreFence();
                Object scrollResult = DispatcherHolder.dispatch(coroutineGate, null, offsetUpdateCoroutine, offsetRef, continuation, 3);
                return scrollResult == coroutineSingletons ? scrollResult : unit;
            case 4:
                TileSource tileSource = (TileSource) this.target;
                Object tileResult = FlowHelpers.collectWith(coroutineGate, new TileLoadContinuation(tileSource, null, 2), continuation);
                return tileResult == coroutineSingletons ? tileResult : unit;
            case 5:
                ContextMenuHost contextMenuHost = (ContextMenuHost) this.target;
                // Wraps a method reference to the host's tryShowContextMenu in a UiEventHandler,
                // which the PointsJsonLoader then carries into the collection.
                UiEventHandler uiEventHandler = new UiEventHandler(1, contextMenuHost, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 16);
                Object menuResult = FlowHelpers.collectWith(coroutineGate, new PointsJsonLoader(uiEventHandler, null, 3), continuation);
                CoroutineSingletons menuSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result that did not suspend is turned into Unit here, so the return below
                // yields either the suspension marker or Unit.
                if (menuResult != menuSuspended) {
                    menuResult = unit;
                }
                return menuResult == menuSuspended ? menuResult : unit;
            case 6:
                ActionCallback actionCallback = (ActionCallback) this.target;
                RunInfo runInfo = actionCallback.run;
                PointerState pointerState = (PointerState) coroutineGate;
                pointerState.getClass();
                // Reads the data held for this pointer scope and exposes it through a
                // ViewportHolder, which is passed to the continuation together with the callback's
                // run and sink.
                DataHolder dataHolder = FloatArrays.holderOf(pointerState).data;
                ViewportHolder viewportHolder = new ViewportHolder(1);
                viewportHolder.source = dataHolder;
                VarHandle.storeStoreFence();
                Object viewportResult = FlowHelpers.collectWith(coroutineGate, new TileLoadContinuation(viewportHolder, runInfo, actionCallback.sink, null), continuation);
                if (viewportResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    viewportResult = unit;
                }
                return viewportResult == coroutineSingletons ? viewportResult : unit;
            default:
                // Any kind other than 0 through 6 lands here and expects a BackgroundSource
                // target.
                BackgroundSource backgroundSource = (BackgroundSource) this.target;
                Object backgroundResult = CoroutineUtils.launchScoped(new BackgroundTaskCoroutine(coroutineGate, backgroundSource, null, 1), continuation);
                CoroutineSingletons backgroundSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (backgroundResult != backgroundSuspended) {
                    backgroundResult = unit;
                }
                return backgroundResult == backgroundSuspended ? backgroundResult : unit;
        }
    }
}
