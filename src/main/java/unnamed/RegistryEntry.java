package unnamed;

import java.util.Map;

/** Compose's SaveableStateRegistry: snapshot is performSave. */
public interface RegistryEntry {
    Map snapshot();
}
