package unnamed;

import android.view.KeyEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * Stand-ins for the library-internal types of UiEventHandler's kinds 0-9, 17 and its default (key
 * input) branch, written only so that UiEventHandler compiles: no first-commit code constructs
 * those kinds (the settings use 10-15, PointerHandler 16). They hold the members UiEventHandler
 * reads and do nothing; the coroutine ones fail when run. Replace each with the real class (and
 * delete it here) when a caller needs it.
 */

/** Stand-in (foundation's focusable/hoverable interaction node). */
class InteractionNode {
    SlotMap pendingInteractions = new SlotMap();
    Object interactionSource;
    Interaction currentInteraction;

    void onActivated() {
    }

    void onDeactivated() {
    }

    CoroutineScope getCoroutineScope() {
        throw new UnsupportedOperationException("InteractionNode: stand-in");
    }
}

/** Stand-in (androidx.collection's open-addressing map: metadata bytes and values). */
class SlotMap {
    Object[] values = new Object[0];
    long[] metadata = new long[0];

    void clear() {
    }
}

/** Stand-in (an interaction: press, focus, hover). */
class Interaction {
}

/** Stand-in coroutine: would emit the cancel of an interaction. */
class CancelInteractionTask extends StandInTask {
    CancelInteractionTask(InteractionNode node, Interaction interaction, Continuation completion, int kind) {
    }
}

/** Stand-in: observers copied under the lock. */
class ObserverRegistry {
    final ReentrantLock lock = new ReentrantLock();
    final Map<Object, Object> observers = Collections.emptyMap();
}

/** Stand-in failure sink. */
interface FailureHandler {
    void fail(Throwable error);
}

/** Stand-in item of a view-model list action. */
class ListItem {
}

/** Stand-in view-model coroutines (kinds 17, 18; 3). */
class ViewModelTask extends StandInTask {
    ViewModelTask(GameViewModel viewModel, ListItem item, Continuation completion, int kind) {
    }

    ViewModelTask(GameViewModel viewModel, Continuation completion, int kind) {
    }
}

class ViewModelAction extends StandInTask {
    ViewModelAction(GameViewModel viewModel, Continuation completion, int kind) {
    }
}

/** Stand-in (ui's Offset as a packed long). */
class PackedPosition {
    long packedValue;
}

/** Stand-in (PointerHandler hands a ContextMenuHost here). */
class PositionTargetNode {
    CoroutineScope getCoroutineScope() {
        throw new UnsupportedOperationException("PositionTargetNode: stand-in");
    }
}

interface TargetHandler {
}

final class LocalTargets {
    static final Object target = new Object();
}

final class NodeLocals {
    static Object currentValueOf(Object node, Object local) {
        return null;
    }
}

class PositionCallback {
    PositionTargetNode node;
    long position;
}

class PositionTask extends StandInTask {
    PositionTask(PositionTargetNode node, long position, TargetHandler handler, PositionCallback callback, Continuation completion) {
    }
}

/** Stand-in task queue owner. */
class TaskScheduler {
    final TaskQueue queue = new TaskQueue();
}

class TaskQueue {
    void enqueue(Function1 block) {
    }
}

// Key input of a text field (the default branch).

class KeyEventWrapper {
    KeyEvent nativeEvent;
}

class TextInputHandler {
    SelectionMemory selectionMemory = new SelectionMemory();
    boolean editable;
    DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    KeyMapping keyMapping = new KeyMapping();
    TextFieldState value;
    OffsetMapper offsetMapper;
    TextLayoutState layoutState = new TextLayoutState();
    Function1 onValueChange;
    InputState inputState = new InputState();

    void sendCommands(List commands) {
    }
}

class SelectionMemory {
    Object anchor;
}

class DeadKeyCombiner {
    Integer pendingDeadChar;
}

class KeyMapping {
    KeyCommand commandFor(KeyEvent event) {
        return null;
    }
}

class KeyCommand {
    boolean editsText;
}

class TextLayoutState {
    TextLayoutHolder getLayoutHolder() {
        return null;
    }
}

class InputState {
    boolean changed;
}

class TextCommand {
    TextCommand(String text, int cursor) {
    }
}

final class CollectionFactory {
    static List listOf(Object item) {
        return Collections.singletonList(item);
    }
}

final class KeyEvents {
    static int typeOf(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : 1;
    }
}

class TextFieldState {
    AnnotatedText text;
    long selection;

    static TextFieldState copy(TextFieldState state, AnnotatedText text, long selection, int mask) {
        return state;
    }
}

class AnnotatedText {
}

class OffsetMapper {
}

class TextLayout extends TextLayoutInfo {
    /** The lines, for the selection's word snapping. */
    public final LineIndex lines;

    public TextLayout(android.text.Layout layout) {
        this.layout = layout;
        this.lines = new LineIndex(layout);
    }

    /** getWordBoundary: the word around offset, start in the high 32 bits and end in the low 32. */
    public long getLineRange(int offset) {
        String text = layout.getText().toString();
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int end = offset >= text.length() ? text.length() : words.following(offset);
        int start = end <= 0 ? 0 : words.preceding(end);
        return RangePacking.pack(start, end);
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }
}

class TextLayoutHolder {
    TextLayout layout;
}

class SelectionEditor {
    AnnotatedText originalText;
    long originalSelection;
    TextLayout layout;
    OffsetMapper offsetMapper;
    SelectionMemory selectionMemory;
    long selection;
    AnnotatedText text;
    TextFieldState state;
    TextLayoutHolder layoutHolder;
}

class CommandApplier {
    KeyCommand command;
    TextInputHandler handler;
    BooleanHolder consumed;

    CommandApplier(int kind) {
    }

    void invoke(SelectionEditor editor) {
    }
}

final class TextRanges {
    static boolean same(long a, long b) {
        return a == b;
    }
}

/** Base of the stand-in coroutines: fails when run. */
abstract class StandInTask implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": stand-in");
    }
}
