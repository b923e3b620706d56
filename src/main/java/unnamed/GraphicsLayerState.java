package unnamed;

/** Compose's GraphicsLayerScope: what a graphicsLayer block sets, kept for the layer's owner to apply. */
public class GraphicsLayerState {
    public float translationX;
    public float translationY;

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }
}
