package unnamed;

/** What a basemap layer draws as; FogRenderer picks the style by ordinal, so the order matters. */
public enum SurfaceKind {
    WATER,
    LAND,
    ROAD,
    BUILDING
}
