package unnamed;

// kotlin.text.MatchGroup: the value and its range
public final class MatchGroup {
    public String a;
    public IndexRange b;
}
