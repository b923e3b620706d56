package unnamed;

/** The context-menu gesture node SuspendPointerElement makes: its handler, and the state of the menu it shows. */
public final class SuspendPointerNode extends BaseNode implements ContextMenuHost {
    public HandlerSource handler;
    public SnapshotValue pointerState;
}
