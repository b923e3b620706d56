package unnamed;

/**
 * Compose's PointerInputChange: one pointer of a pointer event. a the pointer id, c the position
 * (packed Offset, x in the high 32 bits), d pressed; previousPosition and previousPressed are the
 * pointer's at the event before.
 */
public final class PointerInputChange {
    public final long a;
    public final long c;
    public final boolean d;
    public final long previousPosition;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerInputChange(long id, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    /** consume(). */
    public void a() {
        consumed = true;
    }

    /** isConsumed. */
    public boolean b() {
        return consumed;
    }
}
