/*
 * Sets up the activity's lifecycle, saved-state, result and listener helpers in the constructor,
 * then in onCreate applies edge-to-edge window handling and installs the composable content. Each
 * helper gets a back-reference to the activity. The constructor's order matters: lifecycle
 * observers are added before the component registry is frozen, and saved-state providers are
 * registered only while the lifecycle is still INITIALIZED or CREATED. onCreate uses a decor
 * backend cached process-wide in EdgeSupport. If a compose host view already sits in the content
 * frame, onCreate reuses it instead of creating a new one.
 */
package ca.fendarel.foggymaps;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityCallback;
import unnamed.BaseActivity;
import unnamed.ComponentRegistry;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ContextStore;
import unnamed.Converter;
import unnamed.CoroutineError;
import unnamed.DecorBackend;
import unnamed.DecorBackendApi35;
import unnamed.DecorRunnable;
import unnamed.EdgeConfig;
import unnamed.EdgeSupport;
import unnamed.FlowFinalizer;
import unnamed.FullyDrawnExecutor;
import unnamed.LayoutDefaults;
import unnamed.MenuHost;
import unnamed.NumberUtils;
import unnamed.ObserverRegistration;
import unnamed.ParentRef;
import unnamed.PermissionChecker;
import unnamed.ProbeMarker;
import unnamed.ProbeView;
import unnamed.ReportCache;
import unnamed.ResultStateSaver;
import unnamed.ResultUtils;
import unnamed.RunnerCallback;
import unnamed.SavedStateProvider;
import unnamed.StateRegistry;
import unnamed.Transition;
import unnamed.ViewFactory;
import unnamed.ViewIterator;
import unnamed.ViewTreeUtils;
import unnamed.WorkerRunner;

public final class MainActivity extends BaseActivity {


    /**
     * Each helper is fully filled in before it is stored in a field. The VarHandle.storeStoreFence
     * calls keep those earlier writes from being reordered past the publishing write, so a thread
     * that sees the reference also sees the filled fields.
     */
    public MainActivity() {
        LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        lifecycleRegistry = lifecycle;
        ContextStore store = new ContextStore();
        CopyOnWriteArraySet listeners = store.listeners = new CopyOnWriteArraySet<>();
        VarHandle.storeStoreFence();
        contextStore = store;
        MenuHost backfillDispatch = new MenuHost();
        backfillDispatch.callbacks = new CopyOnWriteArrayList<>();
        new HashMap<>();
        VarHandle.storeStoreFence();
        this.backfillDispatch = backfillDispatch;
        RunnerCallback savedStateRegistryController = new RunnerCallback(26);
        savedStateRegistryController.owner = this;
        VarHandle.storeStoreFence();
        // The component registry wraps the activity and the callback built just above; it is
        // frozen further down, only after the lifecycle observers are in place.
        ComponentRegistry componentRegistry = new ComponentRegistry();
        componentRegistry.owner = this;
        componentRegistry.attachCallback = savedStateRegistryController;
        componentRegistry.reportCache = new ReportCache(8);
        componentRegistry.providers = new LinkedHashMap<>();
        componentRegistry.enabled = true;
        VarHandle.storeStoreFence();
        // Both Transition objects share the same registry, and the second becomes the child of the
        // first. Only the first is stored in savedStateController; the second is kept locally to
        // look up and register saved-state providers below.
        Transition transition = new Transition(17, false);
        transition.registry = componentRegistry;
        Transition savedStateRegistry = new Transition(16, false);
        savedStateRegistry.registry = componentRegistry;
        VarHandle.storeStoreFence();
        transition.child = savedStateRegistry;
        VarHandle.storeStoreFence();
        savedStateController = transition;
        FullyDrawnExecutor delayedTask = new FullyDrawnExecutor();
        delayedTask.activity = this;
        // The deadline is ten seconds of uptime after construction, e.g. built at uptime 5000 ms
        // gives a deadline of 15000 ms.
        delayedTask.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        this.delayedTask = delayedTask;
        ViewFactory viewFactory = new ViewFactory(0);
        viewFactory.owner = this;
        VarHandle.storeStoreFence();
        viewFactoryRunner = new WorkerRunner(viewFactory);
        new AtomicInteger();
        // The registry's maps, list and pending-results Bundle all start empty. Its state is later
        // saved through the provider registered under "android:support:activity-result".
        StateRegistry stateRegistry = new StateRegistry();
        stateRegistry.activity = this;
        stateRegistry.codeToKey = new LinkedHashMap<>();
        stateRegistry.keyToCode = new LinkedHashMap<>();
        stateRegistry.keyToCallback = new LinkedHashMap<>();
        stateRegistry.launchedKeys = new ArrayList<>();
        stateRegistry.parsedResults = new LinkedHashMap<>();
        stateRegistry.lifecycleContainers = new LinkedHashMap<>();
        stateRegistry.pendingResults = new Bundle();
        VarHandle.storeStoreFence();
        resultRegistry = stateRegistry;
        // Each listener list is copy-on-write, so a dispatch iterates a snapshot even while
        // listeners are added or removed.
        configurationListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        multiWindowListeners = new CopyOnWriteArrayList<>();
        pictureInPictureListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        windowListeners = new CopyOnWriteArrayList<>();
        ViewFactory stateFactory = new ViewFactory(2);
        stateFactory.owner = this;
        VarHandle.storeStoreFence();
        stateFactoryRunner = new WorkerRunner(stateFactory);
        ActivityCallback stateCallback = new ActivityCallback(0);
        stateCallback.activity = this;
        VarHandle.storeStoreFence();
        // The three observers are added in this order while the lifecycle is still in its initial
        // state.
        lifecycle.addObserver(stateCallback);
        ActivityCallback cleanupCallback = new ActivityCallback(1);
        cleanupCallback.activity = this;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(cleanupCallback);
        ObserverRegistration registration = new ObserverRegistration(1);
        registration.target = this;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(registration);
        // After freezing, the lifecycle must still be INITIALIZED or CREATED; any later state
        // fails with "Failed requirement." and no providers are registered.
        componentRegistry.freeze();
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            CoroutineError.fail("Failed requirement.");
            throw null;
        }
        // The handles provider is registered only when nothing is registered under that key yet,
        // so the same key is never registered twice. The provider also observes the lifecycle.
        if (savedStateRegistry.findProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateProvider provider = new SavedStateProvider();
            provider.registry = savedStateRegistry;
            ViewFactory handlesFactory = new ViewFactory(5);
            handlesFactory.owner = this;
            VarHandle.storeStoreFence();
            provider.handles = new WorkerRunner(handlesFactory);
            VarHandle.storeStoreFence();
            savedStateRegistry.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            ObserverRegistration providerRegistration = new ObserverRegistration(3);
            providerRegistration.target = provider;
            VarHandle.storeStoreFence();
            lifecycle.addObserver(providerRegistration);
        }
        ResultStateSaver resultStateSaver = new ResultStateSaver(0);
        resultStateSaver.activity = this;
        VarHandle.storeStoreFence();
        savedStateRegistry.registerProvider("android:support:activity-result", resultStateSaver);
        // ParentRef is attached to the store's activity right away only if one is already set.
        // Either way it joins the store's listener set, where adding the same object again has no
        // effect.
        final ParentRef parentRef = new ParentRef();
        parentRef.owner = this;
        VarHandle.storeStoreFence();
        BaseActivity activity = store.activity;
        if (activity != null) {
            parentRef.setParent(activity);
        }
        listeners.add(parentRef);
        ViewFactory dispatchFactory = new ViewFactory(3);
        dispatchFactory.owner = this;
        VarHandle.storeStoreFence();
        dispatchFactoryRunner = new WorkerRunner(dispatchFactory);
        ViewFactory eventFactory = new ViewFactory(4);
        eventFactory.owner = this;
        VarHandle.storeStoreFence();
        eventFactoryRunner = new WorkerRunner(eventFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first config always uses mode 0 for both fields, while the second copies the modes
        // currently held in EdgeSupport. They become the status and navigation configs of the
        // decor runnable.
        Converter converter = new Converter(19);
        int sys = 0;
        EdgeConfig edgeConfig = new EdgeConfig();
        edgeConfig.systemBarMode = sys;
        edgeConfig.navigationMode = 0;
        edgeConfig.listener = converter;
        VarHandle.storeStoreFence();

        int sys2 = EdgeSupport.statusMode;
        int nav = EdgeSupport.navMode;
        Converter converter2 = new Converter(19);
        EdgeConfig edgeConfig2 = new EdgeConfig();
        edgeConfig2.systemBarMode = sys2;
        edgeConfig2.navigationMode = nav;
        edgeConfig2.listener = converter2;
        VarHandle.storeStoreFence();

        View decorView = getWindow().getDecorView();
        // The backend is created once per process and cached in the static field. API 35 and above
        // get DecorBackendApi35, e.g. a device on API 34 gets the plain DecorBackend.
        DecorBackend backend = EdgeSupport.backend;
        if (backend == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                backend = new DecorBackendApi35();
            } else {
                backend = new DecorBackend();
            }
            EdgeSupport.backend = backend;
        }
        DecorRunnable decorRunnable = new DecorRunnable(1);
        decorRunnable.backend = backend;
        decorRunnable.statusConfig = edgeConfig;
        decorRunnable.navigationConfig = edgeConfig2;
        decorRunnable.activity = this;
        decorRunnable.decorView = decorView;
        VarHandle.storeStoreFence();
        // The scan below looks only at the decor view's direct children and checks each child's
        // tag.
        ViewGroup group = (ViewGroup) decorView;
        ViewIterator children = new ViewIterator(7);
        children.parent = group;
        VarHandle.storeStoreFence();
        // The probe view is added only once per decor view
        boolean hasProbe = false;
        while (children.hasNext()) {
            if (((View) children.next()).getTag() instanceof ProbeMarker) {
                hasProbe = true;
                break;
            }
        }
        if (!hasProbe) {
            Context context = group.getContext();
            // The probe is tagged with the backend, set to View.GONE (8) and marked not to draw,
            // so it takes no layout space and paints nothing.
            View probe = new ProbeView(decorRunnable, context);
            probe.setTag(backend);
            probe.setVisibility(8);
            probe.setWillNotDraw(true);
            group.addView(probe);
        }
        // The runnable also runs once directly here, after the probe check; the backend then
        // applies its window settings.
        decorRunnable.run();
        Window window = getWindow();
        backend.applyWindow(window);

        ComposableContent content = PermissionChecker.content;

        ViewGroup.LayoutParams params = LayoutDefaults.params;

        // getChildAt(0) returns null on an empty content frame, and null fails the instanceof
        // test, so an empty frame takes the create path.
        ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View existingChild = container.getChildAt(0);

        ComposeHostView composeView = null;
        if (existingChild instanceof ComposeHostView) {
            composeView = (ComposeHostView) existingChild;
        }

        // On reuse, the existing host view stays in place and only its content is replaced; the
        // parent composition context is cleared on both paths.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeHostView newComposeView = new ComposeHostView(this);
            newComposeView.showLayoutBounds = ResultUtils.createContext(null);
            VarHandle.storeStoreFence();
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);

            // Owner tags are written onto the decor view only where none is found, so owners set
            // earlier are kept. They are in place before setContentView attaches the new view.
            View rootView = getWindow().getDecorView();
            if (ViewTreeUtils.getLifecycleOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (NumberUtils.getSavedStateOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            if (FlowFinalizer.getViewModelOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            setContentView(newComposeView, LayoutDefaults.params);
        }
    }

}
