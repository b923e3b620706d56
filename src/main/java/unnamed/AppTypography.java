package unnamed;

/**
 * The app theme's typography (the value of LocalAppTypography.c): c title, d body, e small body, i label.
 */
public final class AppTypography {
    public final TextStyle c;
    public final TextStyle d;
    public final TextStyle e;
    public final TextStyle i;

    public AppTypography(TextStyle c, TextStyle d, TextStyle e, TextStyle i) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.i = i;
    }

    public static final AppTypography DEFAULT = new AppTypography(new TextStyle(16L, 16f, 600), new TextStyle(16L, 14f, 400),
            new TextStyle(16L, 12f, 400), new TextStyle(16L, 11f, 500));
}
