package unnamed;

/** kotlinx's JobSupport under the app's member names: getState is its state, startInternal starts it. */
public class JobSupport extends kotlinx.coroutines.JobSupport {
    public JobSupport(boolean active) {
        super(active);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /** 1 when this call started the job, 0 when it had started already; start() retries by itself. */
    public final int startInternal(Object state) {
        return start() ? 1 : 0;
    }
}
