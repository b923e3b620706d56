package unnamed;

import android.view.View;

import kotlin.Lazy;

/** Merged holders; kind 0: Compose's InputMethodManagerImpl, the view and its lazily got InputMethodManager. */
public final class ResultSink {
    public final int kind;
    public View view;
    public Lazy lazyValue;
    /** Kind 19 (AbstractSyncJob): a pair of state slots. */
    public Object first;
    public Object second;

    public ResultSink(int kind) {
        this.kind = kind;
    }
}
