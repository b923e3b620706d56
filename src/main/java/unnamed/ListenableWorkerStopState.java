package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** WorkManager's ListenableWorker as its stop handling sees it: the stop reason, -256 until stopped. */
public class ListenableWorkerStopState {
    public final AtomicInteger c = new AtomicInteger(-256);
}
