package unnamed;

/** Material3's LocalContentColor (a boxed Color, black by default). */
public final class ContentColorLocal {
    public static final ProvidableCompositionLocal LOCAL = ProvidableCompositionLocal.compositionLocalOf(ComposeColor.a(ComposeColor.b));
    /** LocalTextSelectionColors, Compose's default handle blue with a 40% highlight. */
    public static final ProvidableCompositionLocal current = ProvidableCompositionLocal.compositionLocalOf(new ContentColors(HudColorPalette.pack(0xFF4286F4), HudColorPalette.pack(0x664286F4)));

    private ContentColorLocal() {
    }
}
