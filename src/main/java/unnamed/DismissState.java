package unnamed;

import kotlin.Unit;

/** A swipe-to-dismiss state: the dragged offset and the shown flag of its UI. */
public class DismissState {
    public final Animator animator = new Animator();
    public final Ui ui = new Ui();

    public static final class Animator {
        public float offset;

        /** Moves the offset at once (the stand-in does not animate). */
        public Object animateBy(float delta, Object continuation) {
            offset += delta;
            return Unit.INSTANCE;
        }
    }

    public static final class Ui {
        public Object shown = new SnapshotMutableStateImpl(true);
    }
}
