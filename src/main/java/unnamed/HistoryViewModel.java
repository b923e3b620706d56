package unnamed;

import android.content.Context;

/** The history screen's model: its day maps and logged days come from the app's container. */
public final class HistoryViewModel {
    public final SyncContext repository;

    public HistoryViewModel(Context context) {
        this.repository = Coroutines.getContainer(context);
    }
}
