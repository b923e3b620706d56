package unnamed;

/** androidx.emoji2's EmojiCompat: nothing here configures it, so its init task finds it unset. */
public final class EmojiSupport {
    static volatile EmojiSupport instance;

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        return instance;
    }

    public void load() {
    }
}
