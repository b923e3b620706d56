package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** lifecycle-viewmodel-ktx's viewModelScope, over the app's own view model base AndroidViewModel. */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    /**
     * The view model's scope: a SupervisorJob on Dispatchers.Main.immediate, one per view model,
     * cancelled by clear(); asked for after clear() it comes already cancelled.
     */
    public static CoroutineScope a(AndroidViewModel model) {
        synchronized (model) {
            if (model.scope == null) {
                model.scope = CoroutineScopeKt.CoroutineScope(
                        SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                if (model.cleared) {
                    CoroutineScopeKt.cancel(model.scope, null);
                }
            }
            return model.scope;
        }
    }
}
