/*
 * Packs a two-float size into one long and reads it back; the static helpers work on the raw long,
 * while box wraps one in an object whose equality, hash and text all follow the packed bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GeometrySize {
   // Two float bit patterns: the high 32 bits hold the first dimension, the low 32 bits the second.
   public long a;

   /**
    * The fence keeps the store to a ordered before any later store, such as one publishing the
    * returned object.
    */
   public static final GeometrySize box(long packed) {
      GeometrySize size = new GeometrySize();
      size.a = packed;
      VarHandle.storeStoreFence();
      return size;
   }

   public static final boolean same(long first, long second) {
      return first == second;
   }

   public static final float minDimension(long packed) {
      // Masking off each sign bit compares absolute values, so dimensions -3 and 2 give 2.
      return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 0x7fffffffL)),
            Float.intBitsToFloat((int)(packed & 0x7fffffffL)));
   }

   public static final boolean isEmpty(long packed) {
      // Empty for the packed value that e prints as Size.Unspecified, or when either dimension is
      // zero or below.
      return packed == 9205357640488583168L | Float.intBitsToFloat((int)(packed >> 32)) <= 0.0F
            | Float.intBitsToFloat((int)(packed & 0xffffffffL)) <= 0.0F;
   }

   public static String e(long packed) {
      if (packed != 9205357640488583168L) {
         return "Size(" + FixedDecimalFormatter.T(Float.intBitsToFloat((int)(packed >> 32))) + ", "
               + FixedDecimalFormatter.T(Float.intBitsToFloat((int)(packed & 0xffffffffL))) + ")";
      }

      return "Size.Unspecified";
   }

   @Override
   public final boolean equals(Object o) {
      long packed = this.a;
      // Equality is on the raw bits, so a dimension of 0.0 and one of -0.0 differ here, though the
      // floats compare equal.
      return o instanceof GeometrySize && packed == ((GeometrySize)o).a;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.a);
   }

   @Override
   public final String toString() {
      return e(this.a);
   }
}
