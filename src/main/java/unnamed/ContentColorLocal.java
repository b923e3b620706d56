package unnamed;

/** Material3's LocalContentColor (a boxed Color, black by default). */
public final class ContentColorLocal {
    public static final l92 LOCAL = l92.of(kp.a(kp.b));
    /** LocalTextSelectionColors, Compose's default handle blue with a 40% highlight. */
    public static final l92 current = l92.of(new ContentColors(hk0.pack(0xFF4286F4), hk0.pack(0x664286F4)));

    private ContentColorLocal() {
    }
}
