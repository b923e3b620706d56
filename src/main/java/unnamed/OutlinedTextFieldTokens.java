/*
 * Holds one static float, a, set to 24 when the class first loads.
 */
package unnamed;

public abstract class OutlinedTextFieldTokens {
   public static final float a;

   static {
      ShapeKeyTokens corner = ShapeKeyTokens.CornerExtraSmall;
      a = 24.0F;
   }
}
