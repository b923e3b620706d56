package unnamed;

// kotlinx.collections.immutable PersistentHashMap: e is the root node, f the size
public final class bn1 {
    public nj2 e = new nj2();
    public int f;

    public boolean containsValue(Object value) {
        return e.containsValue(value);
    }
}
