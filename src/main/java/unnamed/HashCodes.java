package unnamed;

/** The hash step of generated hashCode methods. */
public final class HashCodes {
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
