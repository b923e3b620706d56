package unnamed;

import kotlin.coroutines.Continuation;

/** What an export writes: kind 0 the backup archive (JSON), 1 the GPX track. */
public final class FileContentAction {
    public final GameViewModel viewModel;
    public final int kind;

    public FileContentAction(GameViewModel viewModel, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }
}
