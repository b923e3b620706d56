package unnamed;

/** Compose's Saver (its save side): the value to keep for a restorable value. */
public interface ValueMapper {
    Object apply(MapContext context, Object value);
}
