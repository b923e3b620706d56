package unnamed;

/** Row's measure policy. */
public final class yx1 extends q61 {
    public yx1(zd arrangement, Object alignment) {
        super(ROW, arrangement, alignment, false);
    }
}
