package unnamed;

/** Compose's LayoutAwareModifierNode: onRemeasured hands on the packed IntSize. */
public interface TimedEntry {
    void setTimestamp(long size);
}
