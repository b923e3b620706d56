/*
 * Shared scale factor of 1.0 on both axes.
 */
package unnamed;

public abstract class UnitScaleHolder {
    public static final ScaleFactor UNIT_SCALE = CoroutineUtils.scale(1.0f, 1.0f);
}
