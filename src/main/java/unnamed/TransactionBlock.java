package unnamed;

/** The suspending body of a database transaction. */
public interface TransactionBlock {
    Object execute(Object continuation);
}
