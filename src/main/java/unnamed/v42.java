package unnamed;

public interface v42 {
   /**
    * Returns a pr0 for a size given as a long, with a layout direction and a density.
    */
   pr0 a(long requestedSize, bu0 direction, s00 density);
}
