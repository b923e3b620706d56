package unnamed;

/**
 * The stateless object the container keeps as defaults. No reader reaches it yet. FoggyApp names
 * it Defaults, the name Material's MenuDefaults has in FogOverlayComposables, hence a name of its
 * own.
 */
public final class ContainerDefaults {
    public static final ContainerDefaults INSTANCE = new ContainerDefaults();

    private ContainerDefaults() {
    }
}
