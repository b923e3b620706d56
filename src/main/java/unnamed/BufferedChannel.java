package unnamed;

/**
 * Not a channel: the tap detector's onTap (first-commit lambda kind 24). target is the remembered
 * combinedClickable callbacks (CombinedClickableCallbacks); a tap runs their onClick. The receiver is the tap's offset.
 */
public final class BufferedChannel implements AppFunction1 {
    public final int kind;
    public MutableState target;

    public BufferedChannel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object offset) {
        ((CombinedClickableCallbacks) target.getValue()).onClick();
        return kotlin.Unit.INSTANCE;
    }
}
