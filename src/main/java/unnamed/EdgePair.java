package unnamed;

/** A start and an end edge. */
public final class EdgePair {
    /**
     * Both edges are null until assigned; nothing here checks that start comes before end.
     */
    public Edge start;

    public Edge end;
}
