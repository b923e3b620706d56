package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A state store: commands and changes go in (suspending), its state flow comes out. */
public interface StateRepository {
    Object applyCommand(Object command, Object continuation);

    Object applyChange(Object change, Object continuation);

    Flow getState();
}
