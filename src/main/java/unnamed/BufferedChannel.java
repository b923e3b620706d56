package unnamed;

/**
 * Not a channel: the tap detector's onTap (first-commit lambda kind 24). target is the remembered
 * combinedClickable callbacks (a71); a tap runs their onClick. The receiver is the tap's offset.
 */
public final class BufferedChannel implements cf0 {
    public final int kind;
    public MutableState target;

    public BufferedChannel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object offset) {
        ((a71) target.getValue()).onClick();
        return kotlin.Unit.INSTANCE;
    }
}
