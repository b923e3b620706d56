package unnamed;

/** An item that only holds a place in its list; DispatchFunction 1 drops it. */
public class PlaceholderItem implements FeedItem {
}
