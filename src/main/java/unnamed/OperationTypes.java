package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Compose runtime's change-list Operation under the names InstructionKind, SpanRenderer and
 * EmptyRenderer use: the same execute seen under two signatures, each a no-op unless overridden.
 */
abstract class LayerBase {
    public final int ints;
    public final int objects;

    LayerBase(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
    }

    LayerBase(int ints, int objects, int flags, byte marker) {
        this(ints, objects, flags);
    }

    public void execute(SelectionInfo args, CommandExecutionScope applier, ExecutionContext slots, Canvas2 rememberManager, ErrorHandler errorContext) {
    }

    public void draw(SelectionInfo args, Canvas2 applier, DrawScope2 slots, Size rememberManager, Layout2 errorContext) {
    }

    /** The anchor an operation acts on, when it reports one. */
    public SlotAnchor getOutput(SelectionInfo args) {
        return null;
    }
}

/** Compose's RememberEventDispatcher: entries waiting to be remembered or forgotten. */
class Canvas2 {
    public final LinkedHashSet pendingForgets = new LinkedHashSet();
    public final ArrayList pendingRemembers = new ArrayList();

    public void forget(ConfigEntry entry) {
        pendingForgets.add(entry);
    }
}

/** Compose's Applier as operations drive it. */
interface CommandExecutionScope {
    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void down(Object node);

    void up();
}

/** Compose's SlotWriter as operations write it. */
abstract class ExecutionContext extends SlotWriter {
    abstract int anchorIndex(SlotAnchor anchor);

    abstract void setSlot(int group, Object value);

    abstract Object nodeAt(int group);

    abstract Object replaceSlot(int group, int index, Object value);
}

/** SlotWriter as SpanRenderer moves slots from another table into it. */
interface DrawScope2 {
    void begin();

    void apply(SpanSlot from, int index);

    void end();

    void drawContent();
}

/** A slot table slots are moved from; resolve gives an anchor's index in it. */
interface SpanSlot {
    int resolve(SpanPaint anchor);
}

interface SpanPaint {
}

interface SlotAnchor {
}

interface RecomposeScopeEntry {
    void release();
}

interface Size {
}

interface Layout2 {
}
