/*
 * A continuation frame for Animate.start. On resume it stores the incoming value, sets the sign
 * bit of label, and calls Animate.start again with itself. The call can then carry on from the
 * label and source saved in this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {
   public int label;
   public AwaitPointerEventScope source;
   public Object value;

   public SuspendingCall(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return Animate.start(null, this);
   }
}
