package unnamed;

// a visible grid item: index, row, column, size packed width << 32 | height
public final class LineSpan {
    public int start;
    public int row;
    public int column;
    public long extent;
}
