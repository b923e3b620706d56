package unnamed;

/** A value MergeableState hands to its node (MergeableStateNode); nothing reads its members. */
public final class MergeableStateParent {
}
