package unnamed;

/** Whether a node is attached (MergeableState's source state). */
public enum ai2 {
    Attached,
    Detached
}
