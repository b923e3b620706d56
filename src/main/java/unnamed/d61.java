package unnamed;

// kotlin.text.MatchGroup: the value and its range
public final class d61 {
    public String a;
    public IndexRange b;
}
