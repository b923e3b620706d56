/*
 * Takes a scroll delta in one of two modes. Mode 0 passes it to a DeltaScrollState callback and
 * records which direction was consumed. Any other mode forwards it to a delegate ScrollHandler.
 */
package unnamed;

public final class FloatMapper implements ScrollHandler {
   public final int mode;
   public Object delegate;

   public FloatMapper(int mode) {
      this.mode = mode;
   }

   @Override
   public final float scrollBy(float delta) {
      switch (this.mode) {
         case 0:
            DeltaScrollState state = (DeltaScrollState)this.delegate;
            // A NaN delta skips the callback and leaves both flags untouched, reporting 0
            // consumed.
            boolean isNaN = Float.isNaN(delta);
            float consumed = 0.0F;
            if (!isNaN) {
               consumed = ((Number)state.onDelta.invoke(delta)).floatValue();
               // Positive consumption sets the forward flag and negative sets the backward flag.
               // Zero clears both.
               state.canScrollForward.setValue(consumed > 0.0F);
               state.canScrollBackward.setValue(consumed < 0.0F);
            }

            return consumed;
         default:
            return ((ScrollHandler)this.delegate).scrollBy(delta);
      }
   }
}
