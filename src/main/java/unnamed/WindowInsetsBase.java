package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat.Impl: the platform insets of a host WindowInsetsCompat. */
public class WindowInsetsBase {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }
}
