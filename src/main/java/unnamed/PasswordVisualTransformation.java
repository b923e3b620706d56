package unnamed;

/** Compose's PasswordVisualTransformation: the field hides what is typed. */
public final class PasswordVisualTransformation implements VisualTransformation {
}
