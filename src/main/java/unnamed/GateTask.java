package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two gesture bodies (kinds 1 and 2) that BackgroundTaskCoroutine task 1 launches over a
 * pointer scope and a GateSignal. Compose's gesture detectors are not part of the UI stand-in
 * (see GateSignal), so running one fails.
 */
public final class GateTask extends SuspendLambdaBase implements Function2 {
    public final CoroutineGate gate;
    public final GateSignal signal;
    public final int kind;

    public GateTask(CoroutineGate gate, GateSignal signal, Continuation completion, int kind) {
        super(2, completion);
        this.gate = gate;
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new GateTask(this.gate, this.signal, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("gesture body " + this.kind + " is not part of the UI stand-in");
    }
}
