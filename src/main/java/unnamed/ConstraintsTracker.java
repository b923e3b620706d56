package unnamed;

import java.util.List;

/** WorkManager's WorkConstraintsTracker: the constraint controllers (listen is in ConstraintsWatcher). */
public final class ConstraintsTracker {
    public final List<ConstraintsController> controllers;

    public ConstraintsTracker(List<ConstraintsController> controllers) {
        this.controllers = controllers;
    }
}
