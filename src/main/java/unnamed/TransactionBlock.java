package unnamed;

/** The suspending body of a database transaction. */
public interface TransactionBlock {
    Object execute(Object continuation);

    /** execute under ActionModeBinder's name. */
    default Object i(Object continuation) {
        return execute(continuation);
    }
}
