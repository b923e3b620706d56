package unnamed;

/** An entity insert adapter (Room EntityInsertAdapter). */
public abstract class EntityInsertAdapter {
}
