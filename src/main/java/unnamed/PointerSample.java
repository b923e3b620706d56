package unnamed;

import java.util.List;

/**
 * Compose's PointerInputEventData: one pointer in one input event. Offsets are packed floats (x in
 * the high 32 bits); position is in the view, positionOnScreen on the screen.
 */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long position;
    public final long positionOnScreen;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<?> historical;
    public final long scrollDelta;
    public final float weight;
    public final long originalPosition;
    public final long panOffset;

    public PointerSample(long id, long uptime, long position, long positionOnScreen, boolean down, float pressure, int type,
                         List<?> historical, long scrollDelta, float weight, long originalPosition, long panOffset) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.weight = weight;
        this.originalPosition = originalPosition;
        this.panOffset = panOffset;
    }
}
