/*
 * Creates three spring specs once, when the class loads. floatSpec gets no threshold, while
 * colorSpec and colorSpecAlt each get a threshold built from the same packed long through two
 * different converters. All three pass 0 and 400 as their first two arguments.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
    public static final SpringSpec colorSpec;
    public static final SpringSpec colorSpecAlt;
    public static final SpringSpec floatSpec;

    static {
        TwoWayConverter.twoWayConverter(NodeInitSetter.x, NodeInitSetter.y);
        floatSpec = TweenSpringAndDrawModifiers.T(0.0f, 400.0f, null, 5);
        TweenSpringAndDrawModifiers.T(0.0f, 400.0f, null, 5);
        Map map = VisibilityThresholds.a;
        colorSpec = TweenSpringAndDrawModifiers.T(0.0f, 400.0f, IntOffsetBoxing.box(4294967297L), 1);
        colorSpecAlt = TweenSpringAndDrawModifiers.T(0.0f, 400.0f, IntSize.a(4294967297L), 1);
    }
}
