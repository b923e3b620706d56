package unnamed;

/** Compose foundation's context-menu gesture node, whose tryShowContextMenu a right click runs (PointerHandler 5). */
public interface ContextMenuHost {
}
