package unnamed;

/** Compose UI's ComposeScrollCaptureCallback as its scrollBy lambda reads it: a the scrolled SemanticsNode. */
public final class ComposeScrollCaptureCallback {
    /** SemanticsNode: d its unmerged SemanticsConfiguration. */
    public static final class Node {
        public final Config d = new Config();
    }

    /** SemanticsConfiguration: e the properties and actions by key; c(key) one that must be set. */
    public static final class Config {
        public final MutableScatterMap e = new MutableScatterMap();

        public Object c(Object key) {
            if (!e.containsKey(key)) {
                throw new IllegalStateException("Key not present: " + key);
            }
            return e.get(key);
        }
    }

    public Node a;
}
