package unnamed;

import kotlin.jvm.functions.Function1;

/** Forwards events to a listener block; {@link #enabled} tells whether it is active. */
public final class ListenerSwitch extends ModifierNode implements Listener {
    public boolean enabled;

    public Function1 listener;

    @Override
    public final void notifyEvent(ListenerEvent event) {
        // Events are forwarded whatever the value of enabled; callers consult isEnabled.
        listener.invoke(event);
    }

    @Override
    public final boolean isRemovable() {
        // This node is never removable.
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
