/*
 * Handles pointer input by building a PointerInputState and a BufferedChannel whose target is
 * onUp, then running a CoroutineBlock inside coroutineScope. It returns the suspension marker when
 * that scope suspends and Unit when it completes at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerEventHandler implements PointerInputEventHandler {
    public CoroutineScope scope;
    public MutableState onDown;
    public GestureState state;
    public MutableState onUp;

    @Override
    public final Object invoke(CoroutineGate coroutines, Continuation continuation) {
        PointerInputState inputState = new PointerInputState(this.scope, onDown, state, null);
        MutableState onUp = this.onUp;
        BufferedChannel channel = new BufferedChannel(24);
        channel.target = onUp;
        // Orders the write of channel.target before the later stores that pass the channel to the
        // coroutine block.
        VarHandle.storeStoreFence();
        Dispatcher dispatcher = DispatcherHolder.INSTANCE;
        ScopeHolder scopeHolder = new ScopeHolder(coroutines);
        Object result = CoroutineScopeKt.coroutineScope(
                new CoroutineBlock(coroutines, inputState, channel, scopeHolder, null, 6), continuation);
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        // Any completed result is replaced by Unit, so the block's own value is not passed on.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
