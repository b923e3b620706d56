package unnamed;

/**
 * The app theme's typography (the value of gk2.c): c title, d body, e small body, i label.
 */
public final class qc0 {
    public final ah2 c;
    public final ah2 d;
    public final ah2 e;
    public final ah2 i;

    public qc0(ah2 c, ah2 d, ah2 e, ah2 i) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.i = i;
    }

    public static final qc0 DEFAULT = new qc0(new ah2(16L, 16f, 600), new ah2(16L, 14f, 400),
            new ah2(16L, 12f, 400), new ah2(16L, 11f, 500));
}
