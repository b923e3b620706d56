package unnamed;

import java.util.List;

/** Compose's PointerEvent: a the changes, one per pointer; c the classification (MotionEvent's, 2 deep press). */
public final class PointerEvent {
    public final List<PointerInputChange> a;
    public final int c;

    public PointerEvent(List<PointerInputChange> changes, int classification) {
        this.a = changes;
        this.c = classification;
    }
}
