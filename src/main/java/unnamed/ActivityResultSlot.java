package unnamed;

import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What rememberLauncherForActivityResult (AppComposeKt.rememberLauncherForActivityResult) keeps in its slot: the contract, the latest result
 * callback and a registration in the activity's StateRegistry, made when remembered and removed
 * when forgotten. The key is the call position, so a result that comes back to a recreated
 * activity finds the same key.
 */
final class ActivityResultSlot implements ComposerImpl.Remembered {
    final String key;
    final Context context;
    final ManagedActivityResultLauncher launcher = new ManagedActivityResultLauncher(this);
    Object contract;
    Function1<Object, Object> onResult;
    private StateRegistry registry;

    ActivityResultSlot(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    @Override
    public void onRemembered() {
        BaseActivity activity = activity(context);
        if (activity == null || activity.resultRegistry == null) {
            return;
        }
        registry = activity.resultRegistry;
        registry.register(key, result -> {
            Instrumentation.ActivityResult answer = (Instrumentation.ActivityResult) result;
            onResult.invoke(contract().parseResult(answer.getResultData(), answer.getResultCode()));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onForgotten() {
        if (registry != null) {
            registry.unregister(key);
            registry = null;
        }
    }

    /**
     * Starts the contract's activity, unless the contract can answer at once (e.g. permissions
     * that are all granted already): then the callback gets that answer now.
     */
    void launch(Object input) {
        if (registry == null) {
            throw new IllegalStateException("Launcher has not been initialized (no activity result registry)");
        }
        BaseActivity activity = registry.activity;
        SyncResult answer = contract().getSynchronousResult(activity, input);
        if (answer != null) {
            onResult.invoke(answer.value);
            return;
        }
        registry.launch(key, contract().createIntent(activity, input));
    }

    /** The app's merged ActivityResultContract (ResultContract, also named e2, CreateDocument) extends Coroutines. */
    private Coroutines contract() {
        return (Coroutines) contract;
    }

    static BaseActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
