package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One system bar's style (AndroidX SystemBarStyle.auto): the scrim colour in light and in dark
 * mode, and how dark mode is detected. Being "auto", the system's contrast scrim is used instead
 * where the platform has one (API 29+).
 */
public final class EdgeConfig {
    /** Scrim colour in light mode. */
    public int systemBarMode;
    /** Scrim colour in dark mode. */
    public int navigationMode;
    /** Resources to Boolean dark-mode test; null means the configuration's night mode. */
    public Object listener;

    public boolean isDark(Resources resources) {
        if (listener instanceof Function1) {
            return Boolean.TRUE.equals(((Function1) listener).invoke(resources));
        }
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public int scrim(boolean dark) {
        return dark ? navigationMode : systemBarMode;
    }
}
