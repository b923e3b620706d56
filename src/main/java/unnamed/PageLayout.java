package unnamed;

// PagerLayoutInfo: page size and spacing
public final class PageLayout {
    public int pageSize;
    public int spacing;
}
