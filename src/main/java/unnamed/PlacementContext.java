package unnamed;

/** The scope that places children (Compose Placeable.PlacementScope). */
public class PlacementContext {
    public static void place(PlacementContext context, PlaceableItem placeable, int x, int y) {
        placeable.placeAt(PackedIntOffset.plus(((long) x << 32) | (y & 0xFFFFFFFFL), placeable.placementOffset), 0.0f, null);
    }

    /** Motion frame-of-reference placement; the stand-in has no lookahead, so nothing to record. */
    public static void attach(PlacementContext context, PlaceableItem placeable) {
    }
}
