/*
 * Re-exposes WorkManager's ConstraintsMet state as a static field; the private constructor blocks
 * instances.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;

public final class ConstraintsMet {
    public static final ConstraintsState INSTANCE = ConstraintsState.ConstraintsMet.INSTANCE;

    private ConstraintsMet() {
    }
}
