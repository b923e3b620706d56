package unnamed;

import java.util.Map;

/**
 * Specs are built once during class initialisation and shared by every caller.
 */
public abstract class AnimationSpecs {
    public static final q82 colorSpec;
    public static final q82 colorSpecAlt;
    public static final q82 floatSpec;

    static {
        zm2.a(c4.x, c4.y);
        floatSpec = xs2.T(0.0f, 400.0f, null, 5);
        xs2.T(0.0f, 400.0f, null, 5);
        Map map = oo2.a;
        colorSpec = xs2.T(0.0f, 400.0f, fo0.a(4294967297L), 1);
        colorSpecAlt = xs2.T(0.0f, 400.0f, no0.a(4294967297L), 1);
    }
}
