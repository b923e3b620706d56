package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class MaskedArrays {
   /**
    * Shared marker instance for slots that hold no value.
    */
   public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

   // the array length is a power of two, so the index wraps around it
   public static final void setMasked(Object[] array, long index, Object newValue) {
      array[(int)index & array.length - 1] = newValue;
   }
}
