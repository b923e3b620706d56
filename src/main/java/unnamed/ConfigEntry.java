/*
 * Pairs a key with an integer priority; both are fixed at construction.
 */
package unnamed;

public class ConfigEntry {
    public final KeyType key;
    public final int priority;

    public ConfigEntry(KeyType key, int priority) {
        this.key = key;
        this.priority = priority;
    }
}
