package unnamed;

public interface Shape {
   /**
    * Returns a FrameClockPainterResourceKt for a size given as a long, with a layout direction and a density.
    */
   FrameClockPainterResourceKt a(long requestedSize, LayoutDirection direction, DensityWithDpToPx density);
}
