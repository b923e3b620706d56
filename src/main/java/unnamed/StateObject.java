package unnamed;

/** Compose's StateObject: a state whose value lives in a chain of snapshot records. */
public interface StateObject {
    StateRecord getFirstStateRecord();

    void prependStateRecord(StateRecord value);

    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}
