/*
 * Callback that receives a WorkSpec together with a ConstraintsState.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;

public interface PairConsumer {
    void accept(WorkSpec workSpec, ConstraintsState element);
}
