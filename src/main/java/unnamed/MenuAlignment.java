package unnamed;

/** Compose's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom. */
public final class MenuAlignment {
    public final float bias;

    public MenuAlignment(float bias) {
        this.bias = bias;
    }

    /** The top offset of something size high in space: bias 0 centres it, 1 puts it at the bottom. */
    public int align(int size, int space) {
        float center = (space - size) / 2.0F;
        return Math.round(center * (1.0F + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MenuAlignment && Float.compare(((MenuAlignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ')';
    }
}
