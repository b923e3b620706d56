package unnamed;

/** A captured int var (kotlin Ref.IntRef). */
public final class ByteReader {
    public int position;
}
