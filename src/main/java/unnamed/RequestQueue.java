/*
 * Keeps pending range requests in an ObjectVector that starts with room for 16. addRange checks a
 * new request and appends it. cancelAll cancels each pending entry's continuation with one shared
 * cause, and resumeAll resumes every pending continuation with Unit and then empties the vector.
 * The one-int constructor leaves requests unset, so the field must be assigned before any other
 * method runs.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public ObjectVector requests;

    public RequestQueue() {
        requests = new ObjectVector(new RangeRequest[16]);
    }

    /**
     * start must be at least 0 and end at least start, so an empty range such as (4, 4) passes. A
     * failed check is reported through CoroutineError.illegalArgument.
     */
    public RangeRequest addRange(int startIndex, int endIndex) {
        RangeRequest request = new RangeRequest();
        request.start = startIndex;
        request.end = endIndex;
        if (startIndex < 0) {
            CoroutineError.illegalArgument("negative start index");
        }
        if (endIndex < startIndex) {
            CoroutineError.illegalArgument("end index greater than start");
        }
        // Orders the start and end writes before the store that adds the request to the vector.
        VarHandle.storeStoreFence();
        this.requests.add(request);
        return request;
    }

    public void cancelAll(CancellationException cause) {

        ObjectVector pending = this.requests;
        int size = pending.size;
        // All continuations are collected before any is cancelled, so the second loop works on a
        // fixed snapshot even if cancelling changes the vector.
        kotlinx.coroutines.CancellableContinuation[] continuations = new kotlinx.coroutines.CancellableContinuation[size];
        for (int i = 0; i < size; i++) {
            continuations[i] = ((FlowLayer) pending.content[i]).continuation;
        }
        for (int i2 = 0; i2 < size; i2++) {
            continuations[i2].cancel(cause);
        }
        // After cancelling, the vector is expected to be empty, and any entry left is reported as
        // an illegal state.
        if (!(pending.size == 0)) {
            CoroutineError.illegalState("uncancelled requests present");
        }
    }

    public void resumeAll() {
        ObjectVector pending = this.requests;
        // until(0, size) gives first 0 and last size - 1. An empty vector therefore gives 0 > -1
        // and skips the loop, while size 3 resumes indexes 0, 1 and 2 in order.
        IndexRange range = RangeUtils.until(0, pending.size);
        int start = range.first;
        int end = range.last;

        if (start <= end) {
            while (true) {
                FlowLayer layer = (FlowLayer) pending.content[start];
                layer.continuation.resumeWith(Unit.INSTANCE);
                if (start == end) {
                    break;
                } else {
                    start++;
                }
            }
        }
        // Runs only after every continuation has been resumed, so entries are removed as a batch.
        pending.clear();
    }

    public RequestQueue(int i) {}
}
