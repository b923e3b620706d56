package unnamed;

/** Material3's PopupProperties as the menu passes them to its popup (FogOverlayComposables). */
public final class FogOptions {
    public final boolean focusable;
    public final InheritMode securePolicy;
    public final boolean dismissOnOutside;
    public final int flags;

    public FogOptions(boolean focusable, InheritMode securePolicy, boolean dismissOnOutside, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnOutside = dismissOnOutside;
        this.flags = flags;
    }
}
