/*
 * Carries an optional error. The shared OK and CANCELLED instances are built only when
 * FutureFlags.recordCauses is false.
 */
package unnamed;

public final class ResultHolder {
   public static ResultHolder OK;
   public static ResultHolder CANCELLED;
   public final Throwable error;

   static {
      ResultHolder plain;
      ResultHolder interrupted;
      // When recordCauses is true, both shared instances stay null, so readers of OK and CANCELLED
      // must handle null.
      if (FutureFlags.recordCauses) {
         plain = null;
         interrupted = null;
      } else {
         plain = new ResultHolder(null, false);
         interrupted = new ResultHolder(null, true);
      }

      OK = plain;
      CANCELLED = interrupted;
   }

   /**
    * The interrupted argument is not stored, so OK and CANCELLED differ only by identity.
    */
   public ResultHolder(Throwable error, boolean interrupted) {
      this.error = error;
   }

   /** kind 1: a plain holder (kotlin's Ref.ObjectRef) that a search fills. */
   public Object value;

   /**
    * The kind argument is not stored. error is null and value starts null.
    */
   public ResultHolder(int kind) {
      this.error = null;
   }
}
