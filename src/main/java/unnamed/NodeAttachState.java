package unnamed;

/** Whether a node is attached (MergeableState's source state). */
public enum NodeAttachState {
    Attached,
    Detached
}
