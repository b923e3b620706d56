package unnamed;

/** Compose's VisualTransformation: how a text field shows its text (cb1.G none, vl1 password). */
public interface po2 {
}
