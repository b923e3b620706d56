package unnamed;

/** Compose's State: a value the composition reads. */
public interface ComposeState {
    Object getValue();
}
