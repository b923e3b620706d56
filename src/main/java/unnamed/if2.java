package unnamed;

/** A value MergeableState hands to its node (ge2); nothing reads its members. */
public final class if2 {
}
