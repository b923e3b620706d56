package unnamed;

import kotlinx.coroutines.flow.Flow;

/** WorkManager's ConstraintController: whether a spec has its constraint, and that constraint's states. */
public interface ConstraintsController {
    boolean hasConstraint(WorkSpec spec);

    Flow track(Constraints constraints);
}
