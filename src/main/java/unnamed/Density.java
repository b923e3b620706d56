package unnamed;

/** Compose's Density: pixels per dp of the screen being drawn on. */
public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
