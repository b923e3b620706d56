package unnamed;

/** The long-press wait's result Released: a the change that lifted first. */
public final class LongPressResultReleased {
    public PointerInputChange a;
}
