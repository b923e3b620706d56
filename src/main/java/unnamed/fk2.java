package unnamed;

/** Merged statics: WrapContentElement's companion (P width, C height). */
public final class fk2 {
    private fk2() {
    }

    public static ls2 P(rh alignment) {
        return new ls2(alignment, false);
    }

    public static ls2 C(rh alignment) {
        return new ls2(alignment, true);
    }
}
