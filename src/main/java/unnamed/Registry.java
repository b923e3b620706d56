package unnamed;

/**
 * A container part built with no arguments (kind 0). No reader reaches it yet; its members come
 * with the feature that uses it.
 */
public final class Registry {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }
}
