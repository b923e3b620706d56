package unnamed;

import java.util.List;

/** Compose's PointerEvent: a the changes, one per pointer; c the classification (MotionEvent's, 2 deep press). */
public final class zo1 {
    public final List<gp1> a;
    public final int c;

    public zo1(List<gp1> changes, int classification) {
        this.a = changes;
        this.c = classification;
    }
}
