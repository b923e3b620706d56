/*
 * Long array that grows on demand, with size marking how many leading slots are in use.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends GrowableBuffer {
   public long[] values;
   public int size;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      // The new length is the larger of double the old length and minCapacity. A length of 4 and a
      // minCapacity of 5 gives 8, and a minCapacity of 20 gives 20.
      long[] values = this.values;
      if (values.length < minCapacity) {
         int doubled = values.length * 2;
         this.values = Arrays.copyOf(values, minCapacity < doubled ? doubled : minCapacity);
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
