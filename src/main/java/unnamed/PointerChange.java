/*
 * Records one pointer's state at the current event and at the previous one, with offsets packed as
 * floats. The constructor fixes every field except the consumed flag. A handler calls consume, and
 * later tests such as PointerChecks.changedToUp then skip the change.
 */
package unnamed;

import java.util.List;

/**
 * Compose's PointerInputChange: one pointer now and at the previous event, with offsets packed as
 * floats (x in the high 32 bits). A handler that uses the change consumes it.
 */
public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * Two floats packed into one long, x in the high 32 bits, read back with PaintScope.first and
     * PaintScope.second.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    /**
     * Read together with pressed, this gives the transition: pressed before and not now means the
     * pointer was released.
     */
    public final boolean previousPressed;
    public final int type;
    public final List<?> historical;
    public final long scrollDelta;
    public final float weight;
    public final long originalPosition;
    public final long panOffset;
    /**
     * Starts false and can only be set to true, since nothing here clears it, so a consumed change
     * stays consumed.
     */
    private boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
                         long previousPosition, boolean previousPressed, int type, List<?> historical, long scrollDelta, float weight,
                         long originalPosition, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.weight = weight;
        this.originalPosition = originalPosition;
        this.panOffset = panOffset;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
