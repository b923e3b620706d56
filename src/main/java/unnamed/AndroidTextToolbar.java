package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * Compose foundation's Android text toolbar: the view (a), the callback injector (b), the close
 * callback (e), and the action mode (h) with the runnables that start (i) and finish (j) it on
 * the view's thread.
 */
public class AndroidTextToolbar {
    public View a;
    public AppFunction1 b;
    public NoArgFunction e;
    public ActionMode h;
    public Runnable i;
    public Runnable j;
}
