package unnamed;

/** Compose's PointerEventPass. The stand-in has one handler per view, so a pass only orders the deliveries of one event. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
