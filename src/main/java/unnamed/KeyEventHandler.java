/*
 * Callback contract that maps an Android KeyEvent to a KeyResult.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
    KeyResult handleKeyEvent(KeyEvent keyEvent);
}
