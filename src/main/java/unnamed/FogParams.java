package unnamed;

/** Material3's MenuItemColors: text, leading and trailing icon colours, enabled and disabled. */
public final class FogParams {
    public long containerColor;
    public long contentColor;
    public long accentColor;
    public long disabledContainerColor;
    public long disabledContentColor;
    public long disabledAccentColor;
}
