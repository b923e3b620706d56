package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The stand-in for Compose's composer (ComposerImpl). Every composable body runs on every pass
 * (shouldExecute answers true, skipToGroupEnd does nothing) and a pass re-runs the root content from the top. Remembered
 * values live in a slot table keyed by group position: a group is (parent group, key, occurrence
 * of that key in the parent), so a value remembered inside an if keeps its slot. Nodes are Android
 * views kept in their group and reused; after a node group ends its children are placed in order.
 */
public class ComposerImpl implements LocalScope, UiComposer, PlatformComposer {

    /** A remembered value told when it enters and leaves the composition (RememberObserver). */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    /** Key of startReusableNode groups, of startDefaults and of leaf views. */
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    private static final ArrayList<ComposerImpl> live = new ArrayList<>();
    private static Handler handler;
    private static boolean scheduled;

    /** inserting: the current node group is new, so createNode rather than useNode. */
    public boolean inserting;
    /** The compound key hash of the current group. */
    public long compoundKeyHash;

    private final Context context;
    private final ViewGroup rootView;
    private final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private CompositionLocalMap baseLocals;
    private CompositionLocalMap locals;
    private Group current = root;
    private int pass;
    private boolean composing;
    private boolean disposed;
    private Object content;
    private CoroutineScope scope;

    public ComposerImpl(Context context, ViewGroup rootView, CompositionLocalMap locals) {
        this.context = context;
        this.rootView = rootView;
        this.baseLocals = locals;
        this.locals = locals;
    }

    // ---- the host's side

    /** Sets the root content and composes it now; the composer then follows state writes. */
    public void setContent(Object content) {
        this.content = content;
        if (!live.contains(this)) {
            live.add(this);
        }
        recompose();
    }

    /** Leaves the composition: remembered values are forgotten and the coroutine scope cancelled. */
    public void dispose() {
        live.remove(this);
        disposed = true;
        forget(root);
        root.children.clear();
        rootView.removeAllViews();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    public Context getContext() {
        return context;
    }

    /** The scope of rememberCoroutineScope: Main, cancelled when the composition is disposed. */
    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    /** A state changed: one pass of every live composition, posted once on the main looper. */
    public static synchronized void invalidateAll() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> {
            synchronized (ComposerImpl.class) {
                scheduled = false;
            }
            for (ComposerImpl composer : new ArrayList<>(live)) {
                composer.recompose();
            }
        });
    }

    /** One pass: runs the root content from the top, then drops what it did not reach. */
    public void recompose() {
        if (content == null || composing || disposed) {
            return;
        }
        composing = true;
        pass++;
        current = root;
        root.begin(pass);
        compoundKeyHash = 0;
        locals = baseLocals;
        frames.clear();
        Frame top = new Frame(rootView);
        frames.add(top);
        boolean done = false;
        try {
            ((Function2<Object, Object, Object>) content).invoke(this, 0);
            if (current != root) {
                Log.w("ComposerImpl", "unbalanced groups at the end of a pass");
            }
            done = true;
        } finally {
            composing = false;
            if (done) {
                current = root;
                dropUnvisited(root);
                place(top);
            }
        }
    }

    // ---- groups

    /** startRestartGroup. */
    public Composer startRestartGroup(int key) {
        start(key);
        return this;
    }

    /** endRestartGroup: the scope whose d the caller sets to its restart block. */
    public RecomposeScopeImpl endRestartGroup() {
        Group group = current;
        end();
        if (group.scope == null) {
            group.scope = new RecomposeScopeImpl();
        }
        return group.scope;
    }

    /** startReplaceGroup. */
    public void startReplaceGroup(int key) {
        start(key);
    }

    /** endReplaceGroup. */
    public void endReplaceGroup() {
        end();
    }

    /** end(isNode): a node group ends its node as well. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            end();
        }
    }

    /** startDefaults. */
    public void startDefaults() {
        start(DEFAULTS_KEY);
    }

    /** defaultsInvalid: the stand-in never invalidates defaults on their own. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    /** endDefaults. */
    public void endDefaults() {
        end();
    }

    /** shouldExecute: bodies always run, since recomposition starts from the root. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd: nothing to skip, the body always ran. */
    public void skipToGroupEnd() {
    }

    /** A group for the caller's own use (e.g. one per item of a list, keyed by position). */
    public void startGroup(int key) {
        start(key);
    }

    public void endGroup() {
        end();
    }

    // ---- slots

    /** rememberedValue: the next slot of the current group, ComposerEmpty.a when never written. */
    public Object rememberedValue() {
        Group group = current;
        if (group.cursor == group.slots.size()) {
            group.slots.add(ComposerEmpty.a);
        }
        group.lastRead = group.cursor;
        return group.slots.get(group.cursor++);
    }

    /** updateRememberedValue: writes the slot rememberedValue() last read. */
    public void updateRememberedValue(Object value) {
        Group group = current;
        if (group.lastRead < 0) {
            rememberedValue();
        }
        Object old = group.slots.set(group.lastRead, value);
        if (old != value) {
            if (old instanceof Remembered) {
                ((Remembered) old).onForgotten();
            }
            if (value instanceof Remembered) {
                ((Remembered) value).onRemembered();
            }
        }
    }

    /** changed(Object): compares with equals and stores the value in the next slot. */
    public boolean changed(Object value) {
        return changed(value, false);
    }

    /** changedInstance: compares identity. */
    public boolean changedInstance(Object value) {
        return changed(value, true);
    }

    public boolean changed(long value) {
        return changed(value, false);
    }

    public boolean changed(boolean value) {
        return changed(value, false);
    }

    public boolean changed(float value) {
        return changed(value, false);
    }

    public boolean changed(int value) {
        return changed(value, false);
    }

    private boolean changed(Object value, boolean identity) {
        Group group = current;
        Object old = rememberedValue();
        if (old != ComposerEmpty.a && (identity ? old == value : Objects.equals(old, value))) {
            return false;
        }
        group.slots.set(group.lastRead, value);
        return true;
    }

    /** remember(key) { factory }: the remembered value, made again when key changed. */
    public Object remember(Object key, kotlin.jvm.functions.Function0<?> factory) {
        boolean invalid = changed(key);
        Object value = rememberedValue();
        if (invalid || value == ComposerEmpty.a) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    /** A key for the next slot, the same on every pass and after the activity is recreated. */
    public String positionKey() {
        return Long.toHexString(current.hash) + "/" + current.cursor;
    }

    // ---- composition locals

    /** consume: the provided value of a CompositionLocal or its default. */
    public Object consume(Object local) {
        return currentValue((LocalKey) local);
    }

    @Override
    public Object currentValue(LocalKey key) {
        if (locals.has(key)) {
            return locals.get(key);
        }
        return key.defaultValue.invoke(this);
    }

    /** currentCompositionLocalMap. */
    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** CompositionLocalProvider: content sees key = value, the code after it the old values. */
    public void provide(LocalKey[] keys, Object[] values, Function2<Object, Object, Object> content) {
        CompositionLocalMap saved = locals;
        CompositionLocalMap next = locals;
        for (int i = 0; i < keys.length; i++) {
            next = next.with(keys[i], values[i]);
        }
        locals = next;
        try {
            content.invoke(this, 0);
        } finally {
            locals = saved;
        }
    }

    // ---- nodes

    /** startReusableNode: a node group; inserting tells whether its node must be created. */
    public void startReusableNode() {
        Group group = start(NODE_KEY);
        inserting = group.node == null;
    }

    /** createNode. */
    public void createNode(NodeViewFactory factory) {
        Group group = current;
        group.node = factory.a(context);
        inserting = true;
        enter(group.node);
    }

    /** useNode. */
    public void useNode() {
        inserting = false;
        enter(current.node);
    }

    /** endNode: the node's children are placed, then its group ends. */
    public void endNode() {
        Frame frame = frames.remove(frames.size() - 1);
        place(frame);
        end();
    }

    /** Applies a node setter (Updater.set) to the node being built. */
    public void set(ComposeUiNodeSetter setter, Object value) {
        setter.apply(currentNode(), value);
    }

    /** The node being built (the innermost open node group, or the host's root view). */
    public View currentNode() {
        return frames.get(frames.size() - 1).view;
    }

    /**
     * A leaf view in its own group: made with create the first time, then reused. The caller
     * updates it on every pass.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V emit(int key, Function<Context, ? extends View> create) {
        Group group = start(key);
        if (group.node == null) {
            group.node = create.apply(context);
        }
        frames.get(frames.size() - 1).kids.add(group.node);
        end();
        return (V) group.node;
    }

    /** Like emit, for a view with composed children: endNode() ends it. */
    @SuppressWarnings("unchecked")
    public <V extends View> V startNode(int key, Function<Context, ? extends View> create) {
        Group group = start(key);
        inserting = group.node == null;
        if (inserting) {
            group.node = create.apply(context);
        }
        enter(group.node);
        return (V) group.node;
    }

    private void enter(View node) {
        frames.get(frames.size() - 1).kids.add(node);
        frames.add(new Frame(node));
    }

    /** Puts the frame's children into its view in order; views no longer composed leave it. */
    private static void place(Frame frame) {
        if (!(frame.view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) frame.view;
        ArrayList<View> kids = frame.kids;
        for (int i = 0; i < kids.size(); i++) {
            View kid = kids.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == kid) {
                continue;
            }
            ViewParent parent = kid.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(kid);
            }
            group.addView(kid, i);
        }
        while (group.getChildCount() > kids.size()) {
            group.removeViewAt(kids.size());
        }
    }

    // ---- the slot table

    private Group start(int key) {
        Group parent = current;
        Integer seen = parent.seen.get(key);
        int occurrence = seen == null ? 0 : seen;
        parent.seen.put(key, occurrence + 1);
        ArrayList<Group> list = parent.children.get(key);
        if (list == null) {
            list = new ArrayList<>();
            parent.children.put(key, list);
        }
        Group group;
        if (occurrence < list.size()) {
            group = list.get(occurrence);
        } else {
            group = new Group(key, parent);
            list.add(group);
        }
        group.begin(pass);
        group.hash = Long.rotateLeft(parent.hash, 3) ^ key ^ ((long) occurrence << 40);
        current = group;
        compoundKeyHash = group.hash;
        return group;
    }

    private void end() {
        Group group = current;
        if (group == root) {
            throw new IllegalStateException("end of a group that was not started");
        }
        dropUnvisited(group);
        current = group.parent;
        compoundKeyHash = current.hash;
    }

    /** Children not reached in this pass left the composition: their values are forgotten. */
    private void dropUnvisited(Group group) {
        for (java.util.Map.Entry<Integer, ArrayList<Group>> entry : group.children.entrySet()) {
            Integer seen = group.seen.get(entry.getKey());
            int keep = seen == null ? 0 : seen;
            ArrayList<Group> list = entry.getValue();
            while (list.size() > keep) {
                forget(list.remove(list.size() - 1));
            }
        }
        group.children.values().removeIf(ArrayList::isEmpty);
    }

    private static void forget(Group group) {
        for (ArrayList<Group> list : group.children.values()) {
            for (Group child : list) {
                forget(child);
            }
        }
        for (Object value : group.slots) {
            if (value instanceof Remembered) {
                ((Remembered) value).onForgotten();
            }
        }
        group.slots.clear();
    }

    private static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Integer, ArrayList<Group>> children = new HashMap<>();
        /** Occurrences of each child key in the current pass. */
        final HashMap<Integer, Integer> seen = new HashMap<>();
        int cursor;
        int lastRead = -1;
        int pass;
        long hash;
        View node;
        RecomposeScopeImpl scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        void begin(int pass) {
            this.pass = pass;
            cursor = 0;
            lastRead = -1;
            seen.clear();
        }
    }

    /** An open node: the view and the children composed into it in this pass. */
    private static final class Frame {
        final View view;
        final ArrayList<View> kids = new ArrayList<>();

        Frame(View view) {
            this.view = view;
        }
    }
}
