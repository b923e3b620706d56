package unnamed;

/** Merged statics: WrapContentElement's companion (P width, C height). */
public final class fk2 {
    private fk2() {
    }

    public static ls2 P(rh alignment) {
        return new ls2(alignment, false);
    }

    public static ls2 C(rh alignment) {
        return new ls2(alignment, true);
    }

    /** Job.cancel(cause) then join (cancelAndJoin with a cause). */
    public static Object n(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause, kotlin.coroutines.Continuation continuation) {
        job.cancel(cause);
        return job.join(continuation);
    }
}
