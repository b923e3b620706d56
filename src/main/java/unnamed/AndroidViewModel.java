package unnamed;

import android.app.Application;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's copy of androidx.lifecycle's AndroidViewModel (lifecycle-viewmodel is not on the class
 * path): b is the application. viewModelScope (ViewModelKt.a) is made on first use and lives until clear().
 */
public class AndroidViewModel {
    public Application b;
    CoroutineScope scope;
    boolean cleared;

    /** The owner is gone for good: cancels viewModelScope, then onCleared, as ViewModel.clear does. */
    public final void clear() {
        CoroutineScope s;
        synchronized (this) {
            cleared = true;
            s = scope;
        }
        if (s != null) {
            CoroutineScopeKt.cancel(s, null);
        }
        onCleared();
    }

    protected void onCleared() {
    }
}
