package unnamed;

/** Compose's PointerIcon: the mouse pointer shape a node asks for. */
public interface PointerStyle {
}
