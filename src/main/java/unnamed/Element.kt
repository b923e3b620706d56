package unnamed

/** A constraints state of WorkManager (ConstraintsMet or ConstraintsNotMet). */
typealias Element = androidx.work.impl.constraints.ConstraintsState
