package unnamed;

/** Compose's TextDecoration: a text style part that is only carried and picked, never read here. */
public final class TextDecorationValue {
}
