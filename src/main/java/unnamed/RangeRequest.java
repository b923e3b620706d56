package unnamed;

/** Compose's LazyLayoutBeyondBoundsInfo.Interval: the item range a beyond-bounds layout keeps. */
public class RangeRequest {
    public int start;
    public int end;
}
