package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Merged static helpers; each hands on to the real library. */
public final class FlowAndModifierShortcuts {
    private FlowAndModifierShortcuts() {
    }

    /** Flow.stateIn(scope, started, initialValue). */
    public static StateFlow f0(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** Flow.first(predicate). */
    public static Object z(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** listOf(elements). */
    public static List S(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick); bits 1, 2 of mask give enabled true, no label. */
    public static ModifierChain s(ModifierChain modifier, boolean enabled, String label, Function0<Object> onClick, int mask) {
        return modifier.then(new ViewModifiers.Clickable((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label, onClick));
    }

    /** Modifier.onSizeChanged(block). */
    public static ModifierChain onSizeChanged(ModifierChain modifier, Function1<Object, Object> onSizeChanged) {
        return modifier.then(new ViewModifiers.SizeChanged(onSizeChanged));
    }

    /** throwCountOverflow: a count went past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Compose's BlendMode as android's: the two list the modes in the same order. */
    public static android.graphics.BlendMode toAndroidBlendMode(int mode) {
        return android.graphics.BlendMode.values()[mode];
    }

    /** kotlinx's delay(ms). */
    public static Object v(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
