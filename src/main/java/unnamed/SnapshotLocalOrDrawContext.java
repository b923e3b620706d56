package unnamed;

import android.graphics.Canvas;

/**
 * Two small holders, merged; kind picks the meaning. 0: a per-thread value (the current
 * snapshot): l() gets it, I sets it. 1: a draw context over a Canvas: w() is the size, m().l()
 * saves the canvas, e transforms it.
 */
public final class SnapshotLocalOrDrawContext extends ThreadLocal<Object> {
    public final int kind;
    public Canvas canvas;
    public long size;
    public DrawTransform e;

    public SnapshotLocalOrDrawContext(int kind) {
        this.kind = kind;
    }

    public Object l() {
        if (kind == 1) {
            return canvas.save();
        }
        return get();
    }

    public void I(Object value) {
        set(value);
    }

    public long w() {
        return size;
    }

    public SnapshotLocalOrDrawContext m() {
        return this;
    }
}
