package unnamed;

/** The fog haze colours (Compose colour longs): a the haze at its ends, b the lighter band between. */
public final class ec0 {
    public static final long a = hk0.pack(0xFF8E9AAF);
    public static final long b = hk0.pack(0xFFDDE3EA);

    private ec0() {
    }
}
