package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** kotlinx's JobSupportKt.unboxState: a completed job's value. */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
