package unnamed;

// kotlinx.collections.immutable PersistentHashMap: e is the root node, f the size
public final class PersistentHashMap {
    public TrieNode e = new TrieNode();
    public int f;

    public boolean containsValue(Object value) {
        return e.containsValue(value);
    }
}
