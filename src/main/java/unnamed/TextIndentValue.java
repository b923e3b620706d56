package unnamed;

/** Compose's TextIndent: first-line and rest-line indents as packed TextUnits. */
public final class TextIndentValue {
    /** 0.sp for both. */
    public static final TextIndentValue NONE = new TextIndentValue(0x100000000L, 0x100000000L);
    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
