package unnamed;

/**
 * Compose's BringIntoViewSpec.Companion, which holds the touch default (TouchProfile). Reading
 * companion only makes sure it is there.
 */
public final class ProfileSelector {
    public static final ProfileSelector companion = new ProfileSelector();

    private ProfileSelector() {
    }
}
