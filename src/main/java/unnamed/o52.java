package unnamed;

/** androidx.collection's SimpleArrayMap under its short name. */
public class o52<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
