package unnamed;

/** Compose's PlatformFontFamilyTypefaceAdapter; the resolver here makes platform typefaces itself, so nothing is asked of it. */
public interface FontFamilyHolder {
}
