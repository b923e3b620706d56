/*
 * Serves as a Function1 whose behaviour is picked by the kind fixed at construction. Each case
 * casts the bound receiver and the argument to the types that case expects, so a receiver or
 * argument of the wrong type throws a ClassCastException. Most cases act on a GameViewModel: they
 * push a new value into a preference channel and persist it to shared preferences, or they launch
 * a coroutine task in the view model's scope. Other cases deactivate an interaction node, report a
 * failure, start a position task, enqueue a block, or turn a key event into text-field edits.
 * Cases 8 and 9 suspend and return the result of withContext. The default case returns whether the
 * key event was handled.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Function reference whose behaviour is selected by {@link #kind}.
 */
public final class UiEventHandler extends BoundReference implements Function1<Object, Object> {
    /**
     * Values 0 to 17 select a case, and any other value falls through to the key-event handling in
     * default.
     */
    public final int kind;

    public UiEventHandler(int owner, Object receiver, Class arity, String name, String implSignature, int signature2, int signature3, int kind) {
        super(owner, receiver, arity, name, implSignature, signature2, signature3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int selected = kind;
        // Used only by the default case. It stays true unless a branch there clears it.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Stands in as the layout when the layout state has no holder.
        TextLayout noLayout = null;
        Object target = this.receiver;
        switch (selected) {
            // A true argument activates the node. A false argument cancels outstanding
            // interactions, but only when an interaction source exists. Pending interactions are
            // then cleared, the current one is reset and onDeactivated runs in both situations.
            case 0:
                {
                    boolean enabled = (Boolean) value;
                    InteractionNode node = (InteractionNode) target;
                    SlotMap pending = node.pendingInteractions;
                    if (enabled) {
                        node.onActivated();
                    } else {
                        if (node.interactionSource != null) {
                            // cancel every pending interaction
                            Object[] values = pending.values;
                            long[] metadata = pending.metadata;
                            // Walks the metadata words in pending, each holding eight one-byte
                            // slot markers; slot s of word g maps to values[g * 8 + s].
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every word before lastGroup and 7 for
                                        // lastGroup itself. Example: with lastGroup 1, word 0
                                        // covers 8 slots and word 1 covers 7, after which the loop
                                        // stops.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot is visited only when its low byte is below
                                            // 128. The shift below then moves the next slot's byte
                                            // into the low position.
                                            if ((slots & 0xffL) < 128L) {
                                                Interaction interaction = (Interaction) values[(group << 3) + slot];
                                                // Each cancellation is launched as its own coroutine
                                                // on the node's scope, so deactivation does not wait
                                                // for it. Pending interactions use task variant 0,
                                                // and the current interaction uses variant 1.
                                                Coroutines.launch(node.getCoroutineScope(), null, null, new CancelInteractionTask(node, interaction, null, 0), 3);
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Interaction current = node.currentInteraction;
                            if (current != null) {
                                Coroutines.launch(node.getCoroutineScope(), null, null, new CancelInteractionTask(node, current, null, 1), 3);
                            }
                        }
                        // Pending entries are cleared here even when no cancellation tasks were
                        // launched.
                        pending.clear();
                        node.currentInteraction = null;
                        node.onDeactivated();
                    }
                    return unit;
                }
            case 1:
                {
                    // The lock is held only while the observer values are read, and iteration
                    // happens after it is released.
                    ObserverRegistry registry = (ObserverRegistry) target;
                    ReentrantLock lock = registry.lock;
                    lock.lock();
                    Iterable snapshot;
                    try {
                        snapshot = StampCollections.toList((Iterable) registry.observers.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = snapshot.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw null;
                    }
                    return unit;
                }
            case 2:
                {
                    // Hands the throwable to the receiver's fail method.
                    Throwable error = (Throwable) value;
                    ((FailureHandler) target).fail(error);
                    return unit;
                }
            case 3:
                {
                    // Preference cases follow one order: update the in-memory channel first, then
                    // persist the same value under a fixed key with apply, which writes to disk
                    // asynchronously.
                    Boolean visible = (Boolean) value;
                    boolean booleanValue = visible;
                    AppPreferences settings = ((GameViewModel) target).appContainer.preferences;
                    ChannelProvider mapNoticeVisible = settings.mapNoticeVisible;
                    mapNoticeVisible.update(null, visible);
                    settings.prefs.edit().putBoolean("map_notice_visible", booleanValue).apply();
                    return unit;
                }
            case 4:
                {
                    // Launches view-model task variant 17 for the given item. Case 7 does the same
                    // thing.
                    ListItem item = (ListItem) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, item, null, 17), 3);
                    return unit;
                }
            case 5:
                {
                    String badge = (String) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    AppPreferences settings = viewModel.appContainer.preferences;
                    // selecting the current badge again clears it
                    if (Intrinsics.areEqual(settings.trackedBadge.getValue(), badge)) {
                        // Example: with gold tracked, passing gold stores an empty badge in both
                        // the channel and preferences, while passing silver stores silver.
                        badge = "";
                    }
                    ChannelProvider trackedBadge = settings.trackedBadge;
                    trackedBadge.update(null, badge);
                    settings.prefs.edit().putString("tracked_badge", badge).apply();
                    return unit;
                }
            case 6:
                {
                    // Stores the comparison unit string as given, with no check of its value.
                    String comparisonUnit = (String) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    AppPreferences settings = viewModel.appContainer.preferences;
                    ChannelProvider unitState = settings.comparisonUnit;
                    unitState.update(null, comparisonUnit);
                    settings.prefs.edit().putString("comparison_unit", comparisonUnit).apply();
                    return unit;
                }
            case 7:
                {
                    ListItem item = (ListItem) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, item, null, 17), 3);
                    return unit;
                }
            case 8:
                {
                    // The argument is the caller's continuation. The task runs on the io
                    // dispatcher, and the call may return the suspension marker rather than a
                    // result.
                    Continuation continuation = (Continuation) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    return BuildersKt.withContext(BackgroundDispatchers.io, new ViewModelTask(viewModel, null, 18), continuation);
                }
            case 9:
                {
                    Continuation continuation = (Continuation) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    // Like case 8, but it runs ViewModelAction variant 3 on the io dispatcher.
                    return BuildersKt.withContext(BackgroundDispatchers.io, new ViewModelAction(viewModel, null, 3), continuation);
                }
            case 10:
                {
                    Boolean enabled = (Boolean) value;
                    boolean booleanValue = enabled;
                    SyncContext repository = ((GameViewModel) target).appContainer;
                    AppPreferences settings = repository.preferences;
                    settings.onlineTerrain.update(null, enabled);
                    settings.prefs.edit().putBoolean("online_terrain", booleanValue).apply();
                    // This is the only preference case that refreshes the repository after
                    // persisting.
                    repository.refresh();
                    return unit;
                }
            case 11:
                {
                    Boolean allowed = (Boolean) value;
                    boolean booleanValue = allowed;
                    AppPreferences settings = ((GameViewModel) target).appContainer.preferences;
                    settings.allowMeteredDownloads.update(null, allowed);
                    settings.prefs.edit().putBoolean("allow_metered_downloads", booleanValue).apply();
                    return unit;
                }
            case 12:
                {
                    // Accepts any Number and narrows it to float; setFogMaxOpacity decides how it
                    // is stored.
                    float floatValue = ((Number) value).floatValue();
                    ((GameViewModel) target).appContainer.preferences.setFogMaxOpacity(floatValue);
                    return unit;
                }
            case 13:
                {
                    Boolean useMiles = (Boolean) value;
                    boolean booleanValue = useMiles;
                    AppPreferences settings = ((GameViewModel) target).appContainer.preferences;
                    settings.useMiles.update(null, useMiles);
                    settings.prefs.edit().putBoolean("use_miles", booleanValue).apply();
                    return unit;
                }
            case 14:
                {
                    Uri uri = (Uri) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    FileContentAction action = new FileContentAction(viewModel, null, 0);
                    // Cases 14 and 15 differ only in the label, "backup" or "GPX", and in the
                    // FileContentAction variant, 0 or 1, that handles the file content.
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new FileTransferTask(viewModel, "backup", uri, action, null, 8), 3);
                    return unit;
                }
            case 15:
                {
                    Uri uri = (Uri) value;
                    GameViewModel viewModel = (GameViewModel) target;
                    FileContentAction action = new FileContentAction(viewModel, null, 1);
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new FileTransferTask(viewModel, "GPX", uri, action, null, 8), 3);
                    return unit;
                }
            case 16:
                {
                    long position = ((PackedPosition) value).packedValue;
                    PositionTargetNode node = (PositionTargetNode) target;
                    // Nothing happens when the node has no TargetHandler available.
                    TargetHandler handler = (TargetHandler) NodeLocals.currentValueOf(node, LocalTargets.target);
                    if (handler != null) {
                        PositionCallback callback = new PositionCallback();
                        callback.node = node;
                        callback.position = position;
                        // The fence keeps the callback's field writes ahead of its handoff to the
                        // launched task.
                        VarHandle.storeStoreFence();
                        Coroutines.launch(node.getCoroutineScope(), null, null, new PositionTask(node, position, handler, callback, null), 3);
                    }
                    return unit;
                }
            case 17:
                {
                    // The block is queued, not run.
                    Function1 block = (Function1) value;
                    ((TaskScheduler) target).queue.enqueue(block);
                    return unit;
                }
            default:
                {
                    KeyEvent event = ((KeyEventWrapper) value).nativeEvent;
                    TextInputHandler input = (TextInputHandler) target;
                    SelectionMemory memory = input.selectionMemory;
                    boolean editable = input.editable;
                    TextCommand command;
                    // Only a key-down (action 0) that carries a non-control character can produce
                    // typed text.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        DeadKeyCombiner combiner = input.deadKeyCombiner;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        if ((0x80000000 & unicodeChar) != 0) {
                            // dead key: keep the accent for the next character
                            combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            // The pending accent is consumed by the next printable key. When
                            // getDeadChar finds no combination it returns 0, and the plain
                            // character is used while the accent is dropped.
                            Integer deadChar = combiner.pendingDeadChar;
                            if (deadChar != null) {
                                combiner.pendingDeadChar = null;
                                int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                                Integer combinedChar = combined;
                                if (combined == 0) {
                                    combinedChar = null;
                                }
                                codePoint = combinedChar != null ? combinedChar.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a supplementary code point as a surrogate
                            // pair, so the text can be two chars long.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            command = new TextCommand(text, 1);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        // In a read-only field typed text is not applied, and the event is
                        // reported as unhandled.
                        if (editable) {
                            input.sendCommands(CollectionFactory.listOf(command));
                            // Typing resets the remembered selection anchor.
                            memory.anchor = null;
                        } else {
                            handled = false;
                        }
                    } else if (KeyEvents.typeOf(event) == 2) {
                        // Mapped commands that edit text are applied only when the field is
                        // editable. Other mapped commands, such as moving the selection, are
                        // applied either way.
                        KeyCommand keyCommand = input.keyMapping.commandFor(event);
                        if (keyCommand != null && (!keyCommand.editsText || editable)) {
                            // Starts true. The applied command may clear it, and its final value
                            // becomes the result.
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            CommandApplier applier = new CommandApplier(14);
                            applier.command = keyCommand;
                            applier.handler = input;
                            applier.consumed = consumed;
                            VarHandle.storeStoreFence();
                            TextFieldState state = input.value;
                            AnnotatedText text = state.text;
                            OffsetMapper offsetMapper = input.offsetMapper;
                            TextLayoutHolder layoutHolder = input.layoutState.getLayoutHolder();
                            long selection = state.selection;
                            TextLayout layout = layoutHolder != null ? layoutHolder.layout : noLayout;
                            // The original and working copies of the text and selection start
                            // equal, so the check after the command detects any change it made.
                            SelectionEditor editor = new SelectionEditor();
                            editor.originalText = text;
                            editor.originalSelection = selection;
                            editor.layout = layout;
                            editor.offsetMapper = offsetMapper;
                            editor.selectionMemory = memory;
                            editor.selection = selection;
                            editor.text = text;
                            editor.state = state;
                            editor.layoutHolder = layoutHolder;
                            VarHandle.storeStoreFence();
                            applier.invoke(editor);
                            // onValueChange fires only when the text or selection actually
                            // changed, so a command that leaves both as they were emits nothing.
                            if (!TextRanges.same(editor.selection, selection) || !Intrinsics.areEqual(editor.text, text)) {
                                // The new value takes the editor's text and selection.
                                input.onValueChange.invoke(TextFieldState.copy(state, editor.text, editor.selection, 4));
                            }
                            // Marked for every applied mapped command, even one that changed
                            // nothing.
                            input.inputState.changed = true;
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
