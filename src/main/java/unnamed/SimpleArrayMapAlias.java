package unnamed;

/** androidx.collection's SimpleArrayMap under its short name. */
public class SimpleArrayMapAlias<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
