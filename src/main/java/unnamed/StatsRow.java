package unnamed;

/** A row of four numbers, bound in order to a statement's parameters 1 to 4. */
public final class StatsRow {
    public long first;
    public long second;
    public long third;
    public long fourth;
}
