package unnamed;

/** Compose's PlatformParagraphStyle; the default has no font padding and the default emoji match (0). */
public final class PlatformParagraphStyleValue {
    public static final PlatformParagraphStyleValue DEFAULT = new PlatformParagraphStyleValue(0, false);
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public PlatformParagraphStyleValue(int emojiSupportMatch, boolean includeFontPadding) {
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }
}
