package unnamed;

import android.view.View;

/** The text action-mode callback's data: the session (a), the two callbacks (b, c) and the view (d). */
public class l8 {
    public m8 a;
    public i8 b;
    public i8 c;
    public View d;
}
