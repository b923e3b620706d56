package unnamed;

/** Material3's ColorSchemeKeyTokens, the ones the app reads (ColorTokens.resolve maps them). */
public enum ColorRole {
    SurfaceContainer,
    OnSurface,
    OnSurfaceVariant,
    Primary,
    Outline,
    Error
}
