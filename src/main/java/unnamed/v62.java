package unnamed;

public abstract class v62 {
   /**
    * Set to 24 by the static initializer.
    */
   public static final float a;

   static {
      x42 corner = x42.CornerExtraSmall;
      a = 24.0F;
   }
}
