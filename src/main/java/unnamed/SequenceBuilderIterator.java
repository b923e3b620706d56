/*
 * Runs a generator coroutine as an Iterator. hasNext resumes the stored step h until the block
 * yields one value through b, leaves an inner iterator in g, or completes through resumeWith.
 * Field e records which of these is pending. next hands over what hasNext prepared, calling
 * hasNext itself when nothing is ready yet.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlin's SequenceBuilderIterator (the receiver of sequence { } / iterator { }): b yields a
 * value. e the state, g the inner iterator of a yieldAll, h the step that computes the next value
 * (set it to the block's coroutine, created with this as receiver and completion, to start).
 */
public final class SequenceBuilderIterator implements Iterator<Object>, Continuation<Unit> {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    public int e;
    public Iterator g;
    public Continuation h;
    private Object nextValue;

    /** yield(value). */
    public Object b(Continuation cont, Object value) {
        // The value is buffered and h keeps the continuation, so the next hasNext resumes the
        // block right after this yield.
        nextValue = value;
        e = READY;
        h = cont;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (e) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    // Once the inner iterator runs dry it is dropped, and the switch falls through
                    // to resume the block for more.
                    if (g.hasNext()) {
                        e = MANY_READY;
                        return true;
                    }
                    g = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw new IllegalStateException("Iterator has failed.");
            }
            // FAILED is set before resuming: a yield or completion replaces it with READY or DONE,
            // but if the block throws, the state stays FAILED and later calls throw.
            e = FAILED;
            Continuation step = h;
            h = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (e) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // hasNext returned true, so the state is now READY or MANY_READY and this
                // recursion goes only one level deep.
                return next();
            case MANY_READY:
                e = MANY_NOT_READY;
                return g.next();
            case READY:
                e = NOT_READY;
                Object result = nextValue;
                // Clearing the buffer drops the iterator's reference to a value it has already
                // returned.
                nextValue = null;
                return result;
            default:
                throw new IllegalStateException("Unexpected state of the iterator: " + e);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // A failed block rethrows here to whoever called hasNext, and e keeps its FAILED state.
        kotlin.ResultKt.throwOnFailure(result);
        e = DONE;
    }
}
