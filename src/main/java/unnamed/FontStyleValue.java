package unnamed;

/** Compose's FontStyle: a text style part that is only carried and picked, never read here. */
public final class FontStyleValue {
}
