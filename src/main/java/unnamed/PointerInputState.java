package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The tap detector's onPress (a suspend lambda in the first commit: handlePressInteraction into the
 * interaction source). The stand-in's GestureState keeps no interactions, so a press records nothing;
 * this keeps the captured values.
 */
public final class PointerInputState {
    public final CoroutineScope scope;
    public final MutableState pressHolder;
    public final GestureState state;

    public PointerInputState(CoroutineScope scope, MutableState pressHolder, GestureState state, Continuation continuation) {
        this.scope = scope;
        this.pressHolder = pressHolder;
        this.state = state;
    }
}
