package unnamed;

/**
 * The app theme's colours (the value of AppThemeColorsLocal.b): a the HUD palette, b the dialog/sheet palette
 * (c = its text colour), c the map palette.
 */
public final class AppThemePalettes {
    public final HudColorPalette a;
    public final HudColorPalette b;
    public final HudColorPalette c;
    /** The menu item colours (FogOverlayComposables.FogBackground), built on first use. */
    public FogParams fogParams;

    public AppThemePalettes(HudColorPalette a, HudColorPalette b, HudColorPalette c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The stand-in's default, used where no theme provides one: a light HUD over the map. */
    public static final AppThemePalettes DEFAULT = new AppThemePalettes(
            new HudColorPalette(0xFFF5F3EE, 0xF0FFFFFF, 0xFF1F2328, 0xFF5F6670, 0xFF2E7D6B, 0xFFE0A030,
                    0xFF2E7D32, 0xFFC62828, 0x33000000),
            new HudColorPalette(0xFFFFFFFF, 0xFFF7F7F7, 0xFF1F2328, 0xFF5F6670, 0xFF2E7D6B, 0xFFE0A030,
                    0xFF2E7D32, 0xFFC62828, 0x33000000),
            new HudColorPalette(0xFFEDEAE2, 0xFFD9D4C7, 0xFF8FB8D8, 0xFFBFD7A8, 0xFFFFFFFF, 0xFF9C9C9C,
                    0xFFF2EFE9, 0xFF5A6270, 0xFFB0B0B0));
}
