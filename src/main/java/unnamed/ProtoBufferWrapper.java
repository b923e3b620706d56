package unnamed;

/**
 * What a database needs to open its file (Room's RoomOpenDelegate): the schema version and its
 * identity, the tables of a new file, and the work done on every open.
 */
public abstract class ProtoBufferWrapper {
    public final int version;
    public final String identityHash;

    protected ProtoBufferWrapper(int version, String identityHash) {
        this.version = version;
        this.identityHash = identityHash;
    }

    /** Creates the current schema in a new, empty file. */
    public abstract void createAllTables(Database db);

    /** Runs on every open, after any create or migration. */
    public abstract void onOpen(Database db);
}
