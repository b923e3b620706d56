package unnamed;

/** Compose's LayoutWeightElement (Modifier.weight): the view's share of its Row or Column. */
public final class LayoutWeightElement extends ViewModifiers.Element {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
