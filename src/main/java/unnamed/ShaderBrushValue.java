package unnamed;

/** Compose's ShaderBrush. */
public abstract class ShaderBrushValue extends BrushValue {
}
