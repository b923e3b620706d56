package unnamed;

/** Compose's FontListFontFamilyTypefaceAdapter; the resolver here makes platform typefaces itself, so nothing is asked of it. */
public interface FontAdapter {
}
