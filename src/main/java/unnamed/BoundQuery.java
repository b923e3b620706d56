package unnamed;

/**
 * Room's RoomSQLiteQuery: SQL with its arguments kept by 1-based index. argTypes tells which array
 * holds each argument: 1 long, 2 double, 3 string, 4 blob, 5 null; 0 leaves it unbound.
 */
public final class BoundQuery {
    public final String sql;
    public final int[] argTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        int size = argCount + 1;
        argTypes = new int[size];
        longArgs = new long[size];
        doubleArgs = new double[size];
        stringArgs = new String[size];
        blobArgs = new byte[size][];
    }
}
