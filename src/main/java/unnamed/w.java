package unnamed;

import android.view.ActionMode;

/** Finishes the text toolbar's action mode (kind 4) from the view's thread. */
public final class w implements Runnable {
    public final int kind;
    public p8 f;

    public w(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ActionMode mode = f.h;
        if (mode != null) {
            mode.finish();
        }
    }
}
