package unnamed;

/** kotlin's UShort, boxed: its 16 bits. */
public final class UShortValue {
    public short data;
}
