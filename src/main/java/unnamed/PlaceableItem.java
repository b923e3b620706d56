package unnamed;

/** A measured child (Compose Placeable): placing it records where it goes, the layout stand-in positions views itself. */
public class PlaceableItem {
    public long placementOffset;
    public long position;
    public float zIndex;
    public LayerConfig layer;

    public void placeAt(long position, float zIndex, LayerConfig layer) {
        this.position = position;
        this.zIndex = zIndex;
        this.layer = layer;
    }
}
