/*
 * Holds only constants: six colour roles and three alphas, all 0.38, for DropdownMenuItem's
 * colours to read.
 */
package unnamed;

/** Material3's ListTokens as DropdownMenuItem's colours read them: roles, then disabled alphas. */
public final class FogTokens {
    public static final ColorRole TOKEN_A = ColorRole.OnSurface;
    public static final ColorRole TOKEN_B = ColorRole.OnSurfaceVariant;
    public static final ColorRole TOKEN_C = ColorRole.OnSurfaceVariant;
    public static final ColorRole TOKEN_D = ColorRole.OnSurface;
    public static final float TOKEN_E = 0.38F;
    public static final ColorRole TOKEN_F = ColorRole.OnSurface;
    public static final float TOKEN_G = 0.38F;
    public static final ColorRole TOKEN_H = ColorRole.OnSurface;
    public static final float TOKEN_I = 0.38F;

    /**
     * The private constructor keeps the class from being instantiated, so its values are reached
     * statically.
     */
    private FogTokens() {
    }
}
