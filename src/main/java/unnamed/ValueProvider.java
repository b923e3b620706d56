package unnamed;

/** Compose's ValueHolder: gives a CompositionLocal's value from the locals map. */
public interface ValueProvider {
    Object read(CompositionLocalMap locals);
}
