package unnamed;

// a lazy grid's line metrics, as GridSizing reads them
public interface SpanProvider {
    int getRowCount();

    int getFirstSpan();

    boolean hasItems();

    int getSize();

    int getLineHeight();
}
