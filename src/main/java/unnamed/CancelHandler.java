package unnamed;

import androidx.work.ListenableWorker;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancellation handlers by kind. 5: a worker's await was cancelled, so the worker's future is cancelled too. */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public ListenableWorker worker;
    public Future future;

    public CancelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
