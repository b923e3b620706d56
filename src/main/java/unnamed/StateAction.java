/*
 * Function0 that acts on the magnifier field according to kind. It refreshes the magnifier, boxes
 * its centerOffset, or boxes the root position of its layout coordinates. The magnifier field must
 * be set before invoke, because every branch dereferences it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateAction implements Function0 {
   public Magnifier2 magnifier;
   public final int kind;

   public StateAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Magnifier2 magnifier = this.magnifier;
      switch(kind) {
      case 0:
         magnifier.refresh();
         return Unit.INSTANCE;
      case 1:
         return OffsetBox.box(magnifier.centerOffset);
      default:
         LayoutInfo coordinates = (LayoutInfo) magnifier.layoutCoordinates.getValue();
         // falls back to the packed "unspecified" offset when no coordinates are known
         return OffsetBox.box(coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L);
      }
   }
}
