package unnamed;

/** Compose's Orientation. */
public enum sg1 {
    Vertical,
    Horizontal
}
