package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The input method manager of one text input view (Compose foundation's
 * ComposeInputMethodManagerImpl): f is the view, A() the system InputMethodManager, looked up on
 * first use because a text field may never need it.
 */
public final class ComposeInputMethodManagerImpl {
    public final View f;
    private InputMethodManager imm;

    public ComposeInputMethodManagerImpl(View view) {
        this.f = view;
    }

    public final InputMethodManager A() {
        InputMethodManager manager = this.imm;
        if (manager == null) {
            manager = (InputMethodManager) this.f.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            this.imm = manager;
        }
        return manager;
    }
}
