/*
 * A registry provider whose saveState fills a new Bundle from the activity's result registry and
 * returns it.
 */
package unnamed;

import android.os.Bundle;

/** kind 0: saves the activity-result registry under "android:support:activity-result". */
public final class ResultStateSaver implements ComponentRegistry.Provider {
    public final int kind;
    public BaseActivity activity;

    public ResultStateSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        // activity must be set before saveState runs, or this line throws NullPointerException.
        activity.resultRegistry.onSaveInstanceState(out);
        return out;
    }
}
