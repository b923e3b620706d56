package unnamed;

/** androidx.collection's ArrayMap: g entries, key and value side by side in array. */
public class ke {
    public int g;
    public Object[] array = new Object[0];
}
