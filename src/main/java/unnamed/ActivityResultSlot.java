package unnamed;

import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/**
 * What rememberLauncherForActivityResult (oi.S) keeps in its slot: the contract, the latest result
 * callback and a registration in the activity's StateRegistry, made when remembered and removed
 * when forgotten. The key is the call position, so a result that comes back to a recreated
 * activity finds the same key.
 */
final class ActivityResultSlot implements zf0.Remembered {
    final String key;
    final Context context;
    final s31 launcher = new s31(this);
    Object contract;
    cf0 onResult;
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
            onResult.i(call("parseResult", answer.getResultData(), answer.getResultCode()));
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

    void launch(Object input) {
        if (registry == null) {
            throw new IllegalStateException("Launcher has not been initialized (no activity result registry)");
        }
        registry.launch(key, (Intent) call("createIntent", registry.activity, input));
    }

    /**
     * Calls the contract's createIntent / parseResult. The contract is the app's merged
     * ActivityResultContract (ResultContract, also named e2, d2), whose common supertype does
     * not declare them yet; they are found by name.
     */
    private Object call(String name, Object first, Object second) {
        for (Method method : contract.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 2) {
                try {
                    return method.invoke(contract, first, second);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException(contract.getClass().getName() + " has no " + name);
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
