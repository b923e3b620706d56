package unnamed;

import android.content.Context;
import android.view.View;

/** Node factory (ComposeUiNode.Constructor): the stand-in's nodes are views, so it needs a context. */
public interface NodeViewFactory {
    View a(Context context);
}
