package unnamed;

/** Compose's FontMatcher; the resolver here makes platform typefaces itself, so nothing is asked of it. */
public interface FontMatcher {
}
