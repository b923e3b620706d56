package unnamed;

/** An item of a list that DispatchFunction 1 filters; which list is not known. */
public interface FeedItem {
}
