package unnamed;

import android.view.View;

/** The text action-mode callback's data: the session (a), the two callbacks (b, c) and the view (d). */
public class TextActionModeCallback {
    public TextToolbarSession a;
    public TextActionModeMenuCallback b;
    public TextActionModeMenuCallback c;
    public View d;
}
