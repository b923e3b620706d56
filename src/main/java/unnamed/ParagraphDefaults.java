package unnamed;

/** The int value of an unspecified paragraph setting (TextAlign.Unspecified and its kin). */
public final class ParagraphDefaults {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private ParagraphDefaults() {
    }
}
