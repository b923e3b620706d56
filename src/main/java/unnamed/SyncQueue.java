package unnamed;

import java.util.List;

/** Compose's PointerEvent: the changes of one pointer event (actions) and the platform event behind them. */
public final class SyncQueue {
    public final List actions;
    public final Object internalEvent;

    public SyncQueue(List actions, Object internalEvent) {
        this.actions = actions;
        this.internalEvent = internalEvent;
    }
}
