package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ca.fendarel.foggymaps.sync.BackfillWorker;

/**
 * Resuming stores the result and sets the top bit of labelBits. It then re-enters doWork with
 * this same continuation.
 */
public final class BackfillContinuation extends ContinuationImpl {
    public Object state;
    public int labelBits;
    public final BackfillWorker worker;

    public BackfillContinuation(BackfillWorker backfillWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = backfillWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.labelBits |= 0x80000000;
        return this.worker.doWork(this);
    }
}
