package unnamed;

import android.os.Handler;
import android.os.Looper;

/** androidx.arch.core's ArchTaskExecutor: its delegate runs work on the main thread. */
public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    public final Handler delegate = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }
}
