package unnamed;

/**
 * The land cover a track point lies in, found by the terrain backfill from Overpass. Stored in
 * track_points.terrain by name, so a constant must never be renamed.
 */
public enum LandCoverCategory {
    WATER,
    VEGETATION,
    COAST,
    OPEN_BARE,
    BUILT_UP
}
