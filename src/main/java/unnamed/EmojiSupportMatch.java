/*
 * Wraps an int mode code in an object that is compared and hashed by that code, printing 0, 1 and
 * 2 as named modes and anything else as Invalid with the number.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EmojiSupportMatch {
    public int value;

    public static final EmojiSupportMatch box(int value) {
        EmojiSupportMatch match = new EmojiSupportMatch();
        match.value = value;
        // The fence keeps the value write ordered before the new object is published to other
        // threads.
        VarHandle.storeStoreFence();
        return match;
    }

    public static String valueToString(int i) {
        return i == 0 ? "EmojiSupportMatch.Default" : i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : "Invalid(value=" + i + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return valueToString(this.value);
    }
}
