package unnamed;

// foundation's text context-menu component: identified by its key
public abstract class ActionItemBase {
    public final Object key;

    public ActionItemBase(Object key) {
        this.key = key;
    }
}
