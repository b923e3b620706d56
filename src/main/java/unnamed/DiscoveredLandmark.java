/*
 * Pairs a landmark with an imported flag; equality, hash and text form all use both fields.
 */
package unnamed;

public final class DiscoveredLandmark {
   public Landmark landmark;
   public boolean imported;

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the other object must be a
      // DiscoveredLandmark whose landmark is equal by its own equals and whose flag matches;
      // landmark must be non-null here.
      if (this != other) {
         if (other instanceof DiscoveredLandmark) {
            DiscoveredLandmark that = (DiscoveredLandmark)other;
            if (this.landmark.equals(that.landmark) && this.imported == that.imported) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the landmark hash plus Boolean.hashCode(imported), which is 1231 for
      // true and 1237 for false, so equal objects hash alike.
      int hash = this.landmark.hashCode() * 31;
      return Boolean.hashCode(this.imported) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DiscoveredLandmark(landmark=");
      builder.append(this.landmark);
      builder.append(", imported=");
      builder.append(this.imported);
      builder.append(')');
      return builder.toString();
   }
}
