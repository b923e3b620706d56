package unnamed;

/** Compose's State: a value the composition reads. */
public interface a92 {
    Object getValue();
}
