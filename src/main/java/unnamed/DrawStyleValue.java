package unnamed;

/** Compose's DrawStyle: a text style part that is only carried and picked, never read here. */
public final class DrawStyleValue {
}
