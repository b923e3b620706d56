package unnamed;

/** androidx.collection's ArrayMap: g entries, key and value side by side in array. */
public class SimpleArrayMap {
    public int g;
    public Object[] array = new Object[0];
}
