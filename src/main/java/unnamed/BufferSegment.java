package unnamed;

/** The segment type of BufferedFieldHolder; nothing reads one. */
public final class BufferSegment {
}
