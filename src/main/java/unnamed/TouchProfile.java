package unnamed;

/** Compose's default BringIntoViewSpec: how scroll containers bring a child into view on touch devices. */
public final class TouchProfile {
    public static final TouchProfile instance = new TouchProfile();

    private TouchProfile() {
    }
}
