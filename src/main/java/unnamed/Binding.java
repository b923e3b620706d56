package unnamed;

/**
 * Two container parts (kind 12 the main binding, 11 the aux one), each a reference to the
 * container and a function over it. No reader reaches them yet; their members come with the
 * feature that uses them.
 */
public final class Binding {
    public final int kind;
    public ContainerRef ref;
    public ContainerFunction function;

    public Binding(int kind) {
        this.kind = kind;
    }
}
