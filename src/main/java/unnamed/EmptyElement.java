package unnamed;

import androidx.work.impl.constraints.ConstraintsState;

/** WorkManager's ConstraintsState.ConstraintsMet under the app's name. */
public final class EmptyElement {
    public static final ConstraintsState instance = ConstraintsState.ConstraintsMet.INSTANCE;

    private EmptyElement() {
    }
}
