package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Not a channel: the tap detector's onTap (first-commit lambda kind 24). target is the remembered
 * combinedClickable callbacks (CombinedClickableCallbacks); a tap runs their onClick. The receiver is the tap's offset.
 */
public final class BufferedChannel implements Function1<Object, Object> {
    public final int kind;
    public MutableState target;

    public BufferedChannel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        ((CombinedClickableCallbacks) target.getValue()).onClick();
        return kotlin.Unit.INSTANCE;
    }
}
