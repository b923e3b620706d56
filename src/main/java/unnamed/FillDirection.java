package unnamed;

/** Compose's fill Direction: which sides a FillElement stretches. */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
