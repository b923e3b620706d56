/*
 * Accepts every action mode, changes nothing on prepare, and handles no menu clicks.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** The floating action mode's callback: the mode's end closes the toolbar's session. */
public final class FloatingTextActionModeCallback extends ActionMode.Callback2 {
    /**
     * Must be set before the mode is destroyed, or onDestroyActionMode throws
     * NullPointerException.
     */
    public TextActionModeCallback a;

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // True lets the action mode start.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False reports that the menu was left unchanged.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // False leaves each item click unhandled here.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        a.a.close();
    }
}
