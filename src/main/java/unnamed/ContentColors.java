package unnamed;

/** The colours of selected text (Compose TextSelectionColors): the handles and the highlight behind the text. */
public final class ContentColors {
    public final long handleColor;
    public final long backgroundColor;

    public ContentColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentColors && ((ContentColors) o).handleColor == handleColor && ((ContentColors) o).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
