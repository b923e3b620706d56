package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.ActionMode;
import android.view.View;

/**
 * Compose foundation's Android text toolbar: the view (a), the callback injector (b), the close
 * callback (e), and the action mode (h) with the runnables that start (i) and finish (j) it on
 * the view's thread.
 */
public class AndroidTextToolbar {
    public View a;
    public Function1<Object, Object> b;
    public Function0<Object> e;
    public ActionMode h;
    public Runnable i;
    public Runnable j;
}
