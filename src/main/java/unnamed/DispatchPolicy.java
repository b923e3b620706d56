package unnamed;

/** Room's SQLiteTransactionType. */
public enum DispatchPolicy {
    IMMEDIATE
}
