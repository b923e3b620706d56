package unnamed;

/** Compose's UnspecifiedConstraintsElement (defaultMinSize): a min width a and height b the stand-in leaves in the chain. */
public final class UnspecifiedConstraintsElement extends ViewModifiers.Element {
    public float a;
    public float b;
}
