package unnamed;

/** Compose's fill Direction: which sides a FillElement stretches. */
public enum o10 {
    Vertical,
    Horizontal,
    Both
}
