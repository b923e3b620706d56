package unnamed;

/** A node that takes events while enabled (ListenerSwitch). */
public interface Listener {
    void notifyEvent(ListenerEvent event);

    boolean isRemovable();

    boolean isEnabled();
}
