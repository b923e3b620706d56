package unnamed;

/** Compose's FontSynthesis: a text style part that is only carried and picked, never read here. */
public final class FontSynthesisValue {
}
