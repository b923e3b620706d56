package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity base (AndroidX ComponentActivity, whose constructor the subclass builds): it owns
 * the lifecycle, the saved-state registry and the activity-result registry, and drives them from
 * the platform callbacks. androidx.activity is not on the class path.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    public LifecycleRegistry lifecycleRegistry;
    public ContextStore contextStore;
    /** The options-menu helper. */
    public MenuHost backfillDispatch;
    /** The saved-state registry controller (Transition kind 17). */
    public Transition savedStateController;
    public FullyDrawnExecutor delayedTask;
    public WorkerRunner viewFactoryRunner;
    public WorkerRunner stateFactoryRunner;
    public WorkerRunner dispatchFactoryRunner;
    public WorkerRunner eventFactoryRunner;
    public StateRegistry resultRegistry;
    public CopyOnWriteArrayList configurationListeners;
    public CopyOnWriteArrayList trimMemoryListeners;
    public CopyOnWriteArrayList newIntentListeners;
    public CopyOnWriteArrayList multiWindowListeners;
    public CopyOnWriteArrayList pictureInPictureListeners;
    public CopyOnWriteArrayList userLeaveHintListeners;
    public CopyOnWriteArrayList windowListeners;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state is restored and context listeners told before the platform's onCreate, so
        // the subclass's onCreate finds both ready.
        savedStateController.performRestore(savedInstanceState);
        contextStore.dispatch(this);
        super.onCreate(savedInstanceState);
        // The report fragment moves the lifecycle through its events from the platform callbacks.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving means the activity may stop: observers see CREATED before the state is taken.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The decor view's tree gets this activity as its lifecycle, ViewModel store and
        // saved-state owner (R.id.view_tree_*), and the fully-drawn executor starts watching draws.
        View decor = getWindow().getDecorView();
        decor.setTag(0x7f080078, this);
        decor.setTag(0x7f08007b, this);
        decor.setTag(0x7f08007c, this);
        delayedTask.viewCreated(decor);
        super.setContentView(view, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission launchers asked through StateRegistry.launch: their answer goes to the launcher.
        if (!resultRegistry.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
