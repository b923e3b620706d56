package unnamed;

/** Column's measure policy. */
public final class cq extends q61 {
    public cq(zd arrangement, Object alignment) {
        super(COLUMN, arrangement, alignment, false);
    }
}
