package unnamed;

import android.graphics.Color;

/** Edge-to-edge statics: the default navigation-bar scrims and the backend, made once. */
public final class EdgeSupport {
    /** The navigation bar's scrim in light mode (90% white), as AndroidX's DefaultLightScrim. */
    public static int statusMode = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** The navigation bar's scrim in dark mode (50% near-black), as AndroidX's DefaultDarkScrim. */
    public static int navMode = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static DecorBackend backend;
}
