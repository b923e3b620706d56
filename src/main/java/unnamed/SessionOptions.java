package unnamed;

/** The keyboard options of an input session (Compose ImeOptions). */
public final class SessionOptions {
}
