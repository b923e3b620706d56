package unnamed;

/** Compose's FontFamily: a text style part that is only carried and picked, never read here. */
public final class FontFamilyValue {
}
