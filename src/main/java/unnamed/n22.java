package unnamed;

/** Compose's SemanticsProperties: w VerticalScrollAxisRange. */
public final class n22 {
    public static final NamedKey w = new NamedKey("VerticalScrollAxisRange");
}
