package unnamed;

/** WorkManager's work request as the trace sees it: a is its id. */
public final class WorkRequestRef {
    public Object a;
}
