package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** viewModelScope under the name UiEventHandler calls it by. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(AndroidViewModel viewModel) {
        return ViewModelKt.a(viewModel);
    }
}
