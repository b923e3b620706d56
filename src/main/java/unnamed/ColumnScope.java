package unnamed;

/** Compose's ColumnScope: the receiver of a Column's content (ComposeLambda kinds 0, 2, 3 only check it is there). */
public interface ColumnScope {
    /** The stand-in's Column content gets this one. */
    ColumnScope INSTANCE = new ColumnScope() {
    };
}
