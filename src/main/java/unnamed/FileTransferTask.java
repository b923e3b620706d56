package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The export coroutine (kind 8): writes the action's content to the picked document through the
 * container (SyncContext.exportDocument), which reports the outcome under label.
 */
public final class FileTransferTask implements Function2<Object, Continuation<?>, Object> {
    private final GameViewModel viewModel;
    private final String label;
    private final Uri uri;
    private final FileContentAction action;

    public FileTransferTask(GameViewModel viewModel, String label, Uri uri, FileContentAction action, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.label = label;
        this.uri = uri;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Continuation<?> continuation) {
        return viewModel.appContainer.exportDocument(uri, label, action.kind == 1, (Continuation) continuation);
    }
}
