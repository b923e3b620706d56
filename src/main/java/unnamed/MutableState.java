package unnamed;

/** Compose's MutableState: a value the composition reads and a write recomposes. */
public interface MutableState extends ComposeState {
    void setValue(Object value);
}
