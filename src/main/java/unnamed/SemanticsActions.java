package unnamed;

/** Compose's SemanticsActions: e ScrollByOffset. */
public final class SemanticsActions {
    public static final NamedKey e = new NamedKey("ScrollByOffset");
}
