/*
 * Static surface defaults: the SurfaceContainer color role, an elevation of 3 and the extra-small
 * corner shape.
 */
package unnamed;

public abstract class SurfaceDefaults {

    public static final ColorRole defaultContainerRole = ColorRole.SurfaceContainer;
    public static final float defaultElevation;
    public static final ShapeToken defaultCorner;

    static {
        defaultElevation = 3f;
        defaultCorner = ShapeToken.CornerExtraSmall;
    }
}
