package unnamed;

/** A paused composition's placeholder: f the remembers it set aside. */
public class PausedCompositionPlaceholder {
    public Object f;
}
