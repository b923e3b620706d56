package unnamed;

/** Compose's VisualTransformation: how a text field shows its text (OutlinedTextFieldDefaults.G none, PasswordVisualTransformation password). */
public interface VisualTransformation {
}
