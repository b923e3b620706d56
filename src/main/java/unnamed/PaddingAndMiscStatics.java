package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** Merged static helpers under their short names. */
public final class PaddingAndMiscStatics {
    private PaddingAndMiscStatics() {
    }

    /** kotlinx's Channel(capacity) with defaults (mask bit 1: rendezvous). */
    public static kotlinx.coroutines.channels.Channel<Object> channel(int capacity, int mask, Object unused) {
        return kotlinx.coroutines.channels.ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** Room's createFlow: RoomFlows.observe. */
    public static Flow createFlow(BaseDatabase database, String[] tables, Function1 block) {
        return RoomFlows.observe(database, tables, block);
    }

    /** Modifier.padding(all). */
    public static ModifierChain V(ModifierChain modifier, float all) {
        return modifier.then(new ViewModifiers.Padding(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new ViewModifiers.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(start, top, end, bottom); bits 1, 2, 4, 8 of mask give a side 0. */
    public static ModifierChain Y(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new ViewModifiers.Padding((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** BorderStroke(width dp, colour). */
    public static ViewModifiers.BorderStroke borderStroke(float width, long color) {
        return new ViewModifiers.BorderStroke(width, new SolidColor(color));
    }

    /** Material3's Switch(checked, onCheckedChange, modifier): an Android Switch. */
    public static void Switch(boolean checked, Function1<Object, Object> onCheckedChange, Object modifier, ComposerImpl composer, int changed) {
        ViewWidgets.toggle(checked, onCheckedChange, modifier, composer);
    }

    /** awaitAllPointersUp(pass): returns once an event of that pass has no pointer pressed. */
    public static Object x(AwaitPointerEventScope scope, PointerEventPass pass, kotlin.coroutines.Continuation cont) {
        return PointerWait.until(scope, pass, cont, event -> {
            for (PointerInputChange change : event.a) {
                if (change.d) {
                    return null;
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Float.roundToInt(). */
    public static int m0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
