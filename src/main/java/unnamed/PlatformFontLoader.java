package unnamed;

/** Compose's PlatformFontLoader; the resolver here makes platform typefaces itself, so nothing is asked of it. */
public interface PlatformFontLoader {
}
