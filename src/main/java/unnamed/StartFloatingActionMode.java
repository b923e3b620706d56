package unnamed;

import android.view.ActionMode;

/** Starts the floating action mode from the view's thread; if none starts, the session ends. */
public final class StartFloatingActionMode implements Runnable {
    public final int kind;
    public AndroidTextToolbar f;
    public TextActionModeCallback g;
    public TextToolbarSession h;

    public StartFloatingActionMode(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        FloatingTextActionModeCallback callback = new FloatingTextActionModeCallback();
        callback.a = g;
        ActionMode mode = f.a.startActionMode(callback, ActionMode.TYPE_FLOATING);
        if (mode == null) {
            h.close();
        }
        f.h = mode;
    }
}
