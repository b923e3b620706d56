/*
 * A three-argument suspend lambda that records where a press landed along a slider's track. Each
 * invoke builds a fresh instance holding the packed offset from its second argument and runs the
 * body at once. The body never suspends, and the first argument is unused.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OffsetUpdateCoroutine extends SuspendLambdaBase implements Function3 {
    public long offset;
    public final SliderDragState owner;

    public OffsetUpdateCoroutine(SliderDragState sliderDragState, Continuation continuation) {
        super(3, continuation);
        this.owner = sliderDragState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The offset packs x in its high 32 bits and y in its low 32.
        long j = ((BoxedOffset) obj2).a;
        OffsetUpdateCoroutine offsetUpdateCoroutine = new OffsetUpdateCoroutine(this.owner, (Continuation) obj3);
        offsetUpdateCoroutine.offset = j;
        return offsetUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = this.offset;
        SliderDragState state = this.owner;
        // Position along the track, mirrored when reversed, relative to the current offset
        float intBitsToFloat = (state.orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (j & 4294967295L)) : state.reversed ? state.totalSize.getFloatValue() - Float.intBitsToFloat((int) (j >> 32)) : Float.intBitsToFloat((int) (j >> 32))) - state.rawOffset.getFloatValue();
        // Vertical sliders use y and ignore reversed. E.g. a reversed horizontal slider of size
        // 300 pressed at x = 100, with rawOffset 50, stores 150.
        state.pressOffset.setFloatValue(intBitsToFloat);
        return Unit.INSTANCE;
    }
}
