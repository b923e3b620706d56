/*
 * Keeps an atomic flag in step with bit 8 of each controllable-insets mask the window reports, so
 * other threads can read it without locking.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public AtomicBoolean imeVisible;

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int mask) {
        this.imeVisible.set((mask & 8) != 0);
    }
}
