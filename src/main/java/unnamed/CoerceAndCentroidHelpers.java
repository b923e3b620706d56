package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;

/** Merged static helpers: kotlin range functions under their short names. */
public final class CoerceAndCentroidHelpers {
    private CoerceAndCentroidHelpers() {
    }

    /** value.coerceIn(min, max). */
    public static int l(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for floats. */
    public static float k(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for doubles. */
    public static double j(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * PointerEvent.calculateCentroid(useCurrent): the mean position (packed Offset) of the pointers
     * pressed now and before, current or previous positions; Offset.Unspecified when there are none.
     */
    public static long h(PointerEvent event, boolean useCurrent) {
        float x = 0.0F;
        float y = 0.0F;
        int count = 0;
        for (PointerInputChange change : event.a) {
            if (change.d && change.previousPressed) {
                long position = useCurrent ? change.c : change.previousPosition;
                x += PaintScope.first(position);
                y += PaintScope.second(position);
                count++;
            }
        }
        return count == 0 ? 0x7fc000007fc00000L : PaintScope.pack(x / count, y / count);
    }

    /** PointerEvent.calculateCentroidSize(useCurrent): the mean distance of those pointers from the centroid. */
    public static float i(PointerEvent event, boolean useCurrent) {
        long centroid = h(event, useCurrent);
        if (centroid == 0x7fc000007fc00000L) {
            return 0.0F;
        }
        float distance = 0.0F;
        int count = 0;
        for (PointerInputChange change : event.a) {
            if (change.d && change.previousPressed) {
                long position = useCurrent ? change.c : change.previousPosition;
                distance += (float) Math.hypot(PaintScope.first(position) - PaintScope.first(centroid),
                        PaintScope.second(position) - PaintScope.second(centroid));
                count++;
            }
        }
        return distance / count;
    }

    /** sequence(block): each iteration runs block afresh through iterator(block). */
    public static BlockSequence sequence(Function2<Object, Object, Object> block) {
        return new BlockSequence(block);
    }

    public static final class BlockSequence implements Sequence<Object> {
        public final Function2<Object, Object, Object> b;

        BlockSequence(Function2<Object, Object, Object> b) {
            this.b = b;
        }

        @Override
        public Iterator<Object> iterator() {
            return buildIterator(b);
        }
    }

    /** iterator(block): a SequenceBuilderIterator whose first step starts block with it as receiver. */
    public static Iterator<Object> buildIterator(Function2<Object, Object, Object> block) {
        SequenceBuilderIterator iterator = new SequenceBuilderIterator();
        iterator.h = IntrinsicsKt.createCoroutineUnintercepted((Function2) block, iterator, iterator);
        return iterator;
    }

    /** awaitFirstDown(requireUnconsumed = false): the first change of the first event whose every change went down. */
    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation cont) {
        return PointerWait.until(scope, PointerEventPass.Main, cont, event -> {
            for (PointerInputChange change : event.a) {
                if (!change.d || change.previousPressed) {
                    return null;
                }
            }
            return event.a.isEmpty() ? null : event.a.get(0);
        });
    }
}
