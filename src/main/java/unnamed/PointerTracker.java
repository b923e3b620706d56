package unnamed;

/** The pointer one gesture follows (PointsJsonLoader case 0): its id (-1 when none is pressed) and position. */
public final class PointerTracker {
    public long pointerId = -1L;
    public long position;
}
