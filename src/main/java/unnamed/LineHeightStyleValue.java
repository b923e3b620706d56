package unnamed;

/** Compose's LineHeightStyle: a text style part that is only carried and picked, never read here. */
public final class LineHeightStyleValue {
}
