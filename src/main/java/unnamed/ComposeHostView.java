package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Compose's ComposeView: hosts one composition. The content is composed when the view is
 * attached (and again on every state change) into a Box-like root node that fills the view; the
 * composition is disposed when the view is detached.
 */
public class ComposeHostView extends FrameLayout {
    /** The content as a state, as ComposeView keeps it (MainActivity sets it to mutableStateOf(null)). */
    public SnapshotMutableStateImpl showLayoutBounds = new SnapshotMutableStateImpl(null);
    private final NodeLayout root;
    private ComposerImpl composer;

    public ComposeHostView(Context context) {
        super(context);
        root = new NodeLayout(context);
        addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The parent composition (a recomposer to share); the stand-in's compositions stand alone. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableContent content) {
        showLayoutBounds.setValue(content);
        if (composer != null) {
            composer.setContent(content);
        } else if (isAttachedToWindow()) {
            compose();
        }
    }

    /** The composer of the current composition, or null while detached. */
    public ComposerImpl getComposer() {
        return composer;
    }

    private void compose() {
        Object content = showLayoutBounds.getValue();
        if (content == null) {
            return;
        }
        Context context = getContext();
        CompositionLocalMap locals = CompositionLocalMap.EMPTY.with(AndroidCompositionLocals.b, context).with(AndroidLocals.context, context).with(AndroidCompositionLocals.f, this);
        composer = new ComposerImpl(context, root, locals);
        composer.setContent(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
