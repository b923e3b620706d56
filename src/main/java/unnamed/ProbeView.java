package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** The hidden view in the decor that re-applies edge-to-edge when the configuration changes. */
public final class ProbeView extends View {
    private final DecorRunnable runnable;

    public ProbeView(DecorRunnable runnable, Context context) {
        super(context);
        this.runnable = runnable;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runnable.run();
    }
}
