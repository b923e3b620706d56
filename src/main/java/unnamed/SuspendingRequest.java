package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingRequest extends ContinuationImpl {
   public int label;
   public FloatRef collector;
   public PagerScroller flow;
   public Object result;

   public SuspendingRequest(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label as a resume marker, then re-enters RequestRunner.flingAndAwait with this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return RequestRunner.flingAndAwait(null, 0L, this);
   }
}
