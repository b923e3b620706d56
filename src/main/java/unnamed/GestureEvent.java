package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose's PointerEvent as the gesture bodies of TileLoadContinuation.kt read it: changes as
 * PointerChange, flags the pressed buttons, type 1 press, 2 release, 3 move. Made from the
 * stand-in's PointerEvent: touch pointers (type 1), no buttons, the time the event is read.
 */
public final class GestureEvent {
    public final List<PointerChange> changes;
    public final int flags;
    public final int type;

    private GestureEvent(List<PointerChange> changes, int type) {
        this.changes = changes;
        this.flags = 0;
        this.type = type;
    }

    public static GestureEvent of(PointerEvent event) {
        long now = SystemClock.uptimeMillis();
        ArrayList<PointerChange> changes = new ArrayList<>(event.a.size());
        int type = 3;
        for (PointerInputChange change : event.a) {
            if (change.d != change.previousPressed) {
                type = change.d ? 1 : 2;
            }
            PointerChange converted = new PointerChange(change.a, now, change.c, change.d, 1.0F, now, change.previousPosition,
                    change.previousPressed, 1, new ArrayList<>(), 0L, 1.0F, change.c, 0L);
            if (change.b()) {
                converted.consume();
            }
            changes.add(converted);
        }
        return new GestureEvent(changes, type);
    }
}
