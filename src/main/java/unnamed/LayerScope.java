package unnamed;

/** The properties a graphics-layer block sets (Compose GraphicsLayerScope). */
public class LayerScope {
    public Density density;
    public float translationY;
    public float shadowElevation;

    public void setTranslationY(float value) {
        translationY = value;
    }

    public void setShadowElevation(float value) {
        shadowElevation = value;
    }
}
