package unnamed;

/** Merged statics: WrapContentElement's companion (P width, C height). */
public final class WrapContentElementFactory {
    private WrapContentElementFactory() {
    }

    public static WrapContentElement P(Alignment alignment) {
        return new WrapContentElement(alignment, false);
    }

    public static WrapContentElement C(Alignment alignment) {
        return new WrapContentElement(alignment, true);
    }

    /** Job.cancel(cause) then join (cancelAndJoin with a cause). */
    public static Object cancelAndJoin(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause, kotlin.coroutines.Continuation continuation) {
        job.cancel(cause);
        return job.join(continuation);
    }
}
