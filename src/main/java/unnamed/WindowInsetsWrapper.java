/*
 * Subclass that passes an insets compat object and platform WindowInsets straight to
 * WindowInsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsBase {
    public WindowInsetsWrapper(androidx.core.view.WindowInsetsCompat ownerView, WindowInsets insets) {
        super(ownerView, insets);
    }
}
