package unnamed;

/** A reference to the app container, as the container's bindings hold it. */
public final class ContainerRef implements NoArgFunction {
    public SyncContext container;

    @Override
    public Object a() {
        return this.container;
    }
}
