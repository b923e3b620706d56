package unnamed;

/** Compose's SemanticsActions: e ScrollByOffset. */
public final class e22 {
    public static final NamedKey e = new NamedKey("ScrollByOffset");
}
