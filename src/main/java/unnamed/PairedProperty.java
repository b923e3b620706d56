package unnamed;

/** Compose's NonNullValueClassSaver. */
public final class PairedProperty extends PropertyKey {
}
