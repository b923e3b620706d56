package unnamed;

/** A vector image (Compose ImageVector); compared by identity. */
public final class ImageVector {
}
