package unnamed;

import android.view.ActionMode;

/** Starts the floating action mode from the view's thread; if none starts, the session ends. */
public final class n8 implements Runnable {
    public final int kind;
    public p8 f;
    public l8 g;
    public m8 h;

    public n8(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ka0 callback = new ka0();
        callback.a = g;
        ActionMode mode = f.a.startActionMode(callback, ActionMode.TYPE_FLOATING);
        if (mode == null) {
            h.close();
        }
        f.h = mode;
    }
}
