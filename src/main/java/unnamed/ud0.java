package unnamed;

/** Compose's FontWeight: a the weight 1..1000; i = Normal (400). */
public final class ud0 {
    public static final ud0 i = new ud0(400);
    public final int a;

    public ud0(int weight) {
        this.a = weight;
    }
}
