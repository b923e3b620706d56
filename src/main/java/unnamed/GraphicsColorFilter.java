package unnamed;

import android.graphics.ColorFilter;

/** Compose's ColorFilter (BlendModeColorFilter): the android filter, its colour b and blend mode c. */
public final class GraphicsColorFilter {
    public final ColorFilter a;
    public long b;
    public int c;

    public GraphicsColorFilter(ColorFilter a) {
        this.a = a;
    }
}
