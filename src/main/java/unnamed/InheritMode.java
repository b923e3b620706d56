package unnamed;

/** Compose's SecureFlagPolicy; the menu's default options inherit it from the window. */
public enum InheritMode {
    Inherit
}
