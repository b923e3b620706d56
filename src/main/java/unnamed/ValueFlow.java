package unnamed;

/** A flow collected with the continuation passed by hand. */
public interface ValueFlow {
    Object collect(Object collector, Object continuation);
}
