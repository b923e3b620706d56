package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The activity's lazily made parts (WorkerRunner initializers), merged; owner is the activity.
 * 0: the fully-drawn reporter, a Runnable that reports fully drawn on the next frame through the
 * activity's FullyDrawnExecutor. 5: the saved-state handles' holder, a map from key to handle.
 * 2 (default ViewModel factory), 3 and 4 (back-press dispatch) have no class in the app
 * (androidx.activity and lifecycle-viewmodel are not on the class path) and nothing reads them:
 * they give null.
 */
public final class ViewFactory implements Function0<Object> {
    public final int kind;
    public BaseActivity owner;

    public ViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return (Runnable) () -> owner.delayedTask.execute(owner::reportFullyDrawn);
            case 5:
                return new LinkedHashMap<String, Object>();
            default:
                return null;
        }
    }
}
