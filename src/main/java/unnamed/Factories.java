package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** The app's merged factory statics; the job members hand on to kotlinx. */
public final class Factories {
    private Factories() {
    }

    /** SupervisorJob() without a parent: a failing child does not cancel the others. */
    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
