/*
 * Holds a TextAlign int in a mutable object; box makes a new one on each call.
 */
package unnamed;

/** Compose's TextAlign, boxed. */
public final class TextAlignValue {
    public int value;

    public static TextAlignValue box(int value) {
        TextAlignValue box = new TextAlignValue();
        box.value = value;
        return box;
    }
}
