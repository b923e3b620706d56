package unnamed;

/** Compose runtime's State: a value that can be read (and observed by the composer). */
public interface StateValue {
    Object getValue();
}
