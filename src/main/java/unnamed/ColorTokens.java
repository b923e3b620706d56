package unnamed;

/** Material3's LocalColorScheme and ColorScheme.fromToken over the app theme's colours (AppThemePalettes). */
public final class ColorTokens {
    /** The theme colours local (AppThemeColorsLocal.b). */
    public static final ProvidableCompositionLocal LocalColorTokens = AppThemeColorsLocal.b;

    /** Material3's OutlinedTextFieldTokens: the role each part of an outlined text field takes its colour from. */
    public static final ColorRole focusedText = ColorRole.OnSurface, unfocusedText = ColorRole.OnSurface, disabledText = ColorRole.OnSurface, errorText = ColorRole.OnSurface, disabledIndicator = ColorRole.OnSurface, disabledLeadingIcon = ColorRole.OnSurface, disabledTrailingIcon = ColorRole.OnSurface, disabledLabel = ColorRole.OnSurface, disabledSupportingText = ColorRole.OnSurface;
    public static final ColorRole cursor = ColorRole.Primary, focusedIndicator = ColorRole.Primary, focusedLabel = ColorRole.Primary;
    public static final ColorRole errorCursor = ColorRole.Error, errorIndicator = ColorRole.Error, errorTrailingIcon = ColorRole.Error, errorLabel = ColorRole.Error, errorSupportingText = ColorRole.Error;
    public static final ColorRole unfocusedIndicator = ColorRole.Outline;
    public static final ColorRole focusedLeadingIcon = ColorRole.OnSurfaceVariant, unfocusedLeadingIcon = ColorRole.OnSurfaceVariant, errorLeadingIcon = ColorRole.OnSurfaceVariant, focusedTrailingIcon = ColorRole.OnSurfaceVariant, unfocusedTrailingIcon = ColorRole.OnSurfaceVariant, unfocusedLabel = ColorRole.OnSurfaceVariant, placeholder = ColorRole.OnSurfaceVariant, focusedSupportingText = ColorRole.OnSurfaceVariant, unfocusedSupportingText = ColorRole.OnSurfaceVariant, prefix = ColorRole.OnSurfaceVariant, suffix = ColorRole.OnSurfaceVariant;

    private ColorTokens() {
    }

    /** A role's colour from the dialog/sheet palette, the one popups use. */
    public static long resolve(AppThemePalettes theme, ColorRole role) {
        switch (role) {
            case SurfaceContainer:
                return theme.b.a;
            case OnSurface:
                return theme.b.c;
            default:
                return theme.b.d;
        }
    }
}
