package unnamed;

/** Compose's SemanticsProperties: w VerticalScrollAxisRange. */
public final class SemanticsProperties {
    public static final NamedKey w = new NamedKey("VerticalScrollAxisRange");
}
