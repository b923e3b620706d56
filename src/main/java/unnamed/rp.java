package unnamed;

/** Material3's ColorScheme as the stand-in has it: the palette the text field colours come from. */
public final class rp {
    public final hk0 palette;

    public rp(hk0 palette) {
        this.palette = palette;
    }
}
