package unnamed;

/** Compose's Brush. */
public abstract class BrushValue {
}
