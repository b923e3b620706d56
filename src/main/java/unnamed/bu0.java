package unnamed;

/** Compose's LayoutDirection. */
public enum bu0 {
    Ltr,
    Rtl
}
