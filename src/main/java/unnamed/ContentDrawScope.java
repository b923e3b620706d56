package unnamed;

/** Compose's ContentDrawScope over the canvas draw scope e. */
public final class ContentDrawScope {
    public CanvasDrawScope e;

    /** drawContent: the stand-in draws a node's content as views of their own, so nothing here. */
    public void a() {
    }
}
