package unnamed;

/** Compose's Canvas, as the graphics layer sees it. */
public interface CanvasTarget {
}
