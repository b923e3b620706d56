/*
 * A growable double buffer: values may have more slots than size, and toArray copies out only the
 * first size values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends GrowableBuffer {
   public double[] values;
   public int size;

   @Override
   public Object toArray() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public void ensureCapacity(int required) {
      double[] current = this.values;
      if (current.length < required) {
         // Growth doubles the length, or jumps straight to required when doubling falls short. For
         // example, length 4 with required 5 grows to 8, and with required 20 grows to 20. A
         // zero-length array doubles to 0, so required wins.
         int newCapacity = current.length * 2;
         if (required >= newCapacity) {
            newCapacity = required;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }

   }

   @Override
   public int size() {
      return this.size;
   }
}
