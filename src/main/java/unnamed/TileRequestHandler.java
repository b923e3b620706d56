/*
 * Holds at most one claimed buffer position per handler: claim records it, and drain clears it and
 * reads from the buffer at that position.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TileRequestHandler extends HandlerBase {
    /**
     * −1 marks the handler as free; claim refuses while a position is held.
     */
    public long pendingTile = -1L;
    public Continuation source;

    @Override
    public final boolean claim(Request request) {
        SharedBuffer buffer = (SharedBuffer) request;
        if (pendingTile >= 0L) {
            return false;
        }
        long position = buffer.position;
        if (position < buffer.minPosition) {
            // Lowers the buffer's minimum position to the claimed one, so the buffer keeps data
            // from that position onward.
            buffer.minPosition = position;
        }
        pendingTile = position;
        return true;
    }

    @Override
    public final Continuation[] drain(Request request) {
        SharedBuffer buffer = (SharedBuffer) request;
        long pendingTile = this.pendingTile;
        // Resets the handler before reading, so it can be claimed again right away.
        this.pendingTile = -1L;
        source = null;
        return buffer.read(pendingTile);
    }
}
