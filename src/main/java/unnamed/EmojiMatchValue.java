/*
 * Wraps an int in a mutable holder; each call to box makes a new holder.
 */
package unnamed;

/** Compose's EmojiSupportMatch, boxed. */
public final class EmojiMatchValue {
    public int value;

    public static EmojiMatchValue box(int value) {
        EmojiMatchValue box = new EmojiMatchValue();
        box.value = value;
        return box;
    }
}
