package unnamed;

import android.view.ActionMode;

/** Finishes the text toolbar's action mode (kind 4) from the view's thread. */
public final class ActionModeFinisher implements Runnable {
    public final int kind;
    public AndroidTextToolbar f;

    public ActionModeFinisher(int kind) {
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
