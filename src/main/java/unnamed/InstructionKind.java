/*
 * Defines four shared instances whose kind field selects what execute does to slot storage and the
 * node tree. Kind 0 creates a node, stores it at an anchored slot and descends into it. Kind 1
 * climbs back up and inserts the anchored node bottom-up. Kinds 2 and 3 write a value into a slot,
 * by anchor or in the current group. When that value is a ConfigEntry, it is moved from pending
 * forgets to pending remembers, and whatever the write displaced is forgotten or released.
 * getOutput reports the anchor used by kinds 0 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InstructionKind extends LayerBase {
    public static final InstructionKind LOAD_FIELD_PLAIN;
    public static final InstructionKind LOAD_FIELD_SHARED;
    public static final InstructionKind STORE_FIELD_PLAIN;
    public static final InstructionKind STORE_FIELD_SHARED;
    public final int kind;

    static {
        // The plain instances pass 2 as the second constructor argument and the shared ones pass
        // 1; the third argument is the kind that picks the execute branch.
        InstructionKind loadFieldPlain = new InstructionKind(1, 2, 0);
        LOAD_FIELD_PLAIN = loadFieldPlain;
        InstructionKind loadFieldShared = new InstructionKind(1, 1, 1);
        LOAD_FIELD_SHARED = loadFieldShared;
        InstructionKind storeFieldPlain = new InstructionKind(1, 2, 2);
        STORE_FIELD_PLAIN = storeFieldPlain;
        InstructionKind storeFieldShared = new InstructionKind(1, 1, 3);
        STORE_FIELD_SHARED = storeFieldShared;
    }

    public InstructionKind(int i, int i2, int i3) {
        super(i, i2, 1, (byte) 0);
        this.kind = i3;
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, CommandExecutionScope commandExecutionScope, ExecutionContext executionContext, Canvas2 canvas2, ErrorHandler errorHandler) {
        switch (kind) {
            case 0: {
                // valueAt(0) is a factory. The node it returns is written to the anchored slot
                // with setSlot, inserted top-down at offsetAt(0), and then made current by down.
                // Kind 1 begins with up before its bottom-up insert.
                Object node = ((Function0) selectionInfo.valueAt(0)).invoke();
                SlotAnchor anchor = (SlotAnchor) selectionInfo.valueAt(1);
                int intParam = selectionInfo.offsetAt(0);
                executionContext.setSlot(executionContext.anchorIndex(anchor), node);
                commandExecutionScope.insertTopDown(intParam, node);
                commandExecutionScope.down(node);
                return;
            }
            case 1: {
                SlotAnchor anchor = (SlotAnchor) selectionInfo.valueAt(0);
                int intParam = selectionInfo.offsetAt(0);
                commandExecutionScope.up();
                // The node inserted bottom-up is read back through the anchor, from the slot that
                // kind 0 writes with setSlot.
                commandExecutionScope.insertBottomUp(intParam, executionContext.nodeAt(executionContext.anchorIndex(anchor)));
                return;
            }
            case 2: {
                Object objValueAt = selectionInfo.valueAt(0);
                SlotAnchor anchor = (SlotAnchor) selectionInfo.valueAt(1);
                int intParam = selectionInfo.offsetAt(0);
                // A new ConfigEntry is taken out of pendingForgets before being added to
                // pendingRemembers, so an entry that was queued to be forgotten earlier in the
                // pass is no longer forgotten.
                if (objValueAt instanceof ConfigEntry) {
                    ConfigEntry configEntry = (ConfigEntry) objValueAt;
                    canvas2.pendingForgets.remove(configEntry);
                    canvas2.pendingRemembers.add(configEntry);
                }
                Object previous = executionContext.replaceSlot(executionContext.anchorIndex(anchor), intParam, objValueAt);
                // The displaced value is cleaned up by type. A ConfigEntry is forgotten through
                // canvas2 and a RecomposeScopeEntry is released. Anything else is left alone.
                if (previous instanceof ConfigEntry) {
                    canvas2.forget((ConfigEntry) previous);
                } else if (previous instanceof RecomposeScopeEntry) {
                    ((RecomposeScopeEntry) previous).release();
                }
                return;
            }
            default: {
                Object objValueAt = selectionInfo.valueAt(0);
                int intParam = selectionInfo.offsetAt(0);
                if (objValueAt instanceof ConfigEntry) {
                    ConfigEntry configEntry = (ConfigEntry) objValueAt;
                    canvas2.pendingForgets.remove(configEntry);
                    canvas2.pendingRemembers.add(configEntry);
                }
                // This works the same way as kind 2, except that the slot lies in
                // executionContext.currentGroup instead of a group found through an anchor.
                Object previous = executionContext.replaceSlot(executionContext.currentGroup, intParam, objValueAt);
                if (previous instanceof ConfigEntry) {
                    canvas2.forget((ConfigEntry) previous);
                } else if (previous instanceof RecomposeScopeEntry) {
                    ((RecomposeScopeEntry) previous).release();
                }
                return;
            }
        }
    }

    @Override
    public SlotAnchor getOutput(SelectionInfo selectionInfo) {
        // Kinds 0 and 1 report the anchor they read, at valueAt(1) and valueAt(0) respectively.
        // Kinds 2 and 3 defer to LayerBase.
        switch (kind) {
            case 0:
                return (SlotAnchor) selectionInfo.valueAt(1);
            case 1:
                return (SlotAnchor) selectionInfo.valueAt(0);
            default:
                return super.getOutput(selectionInfo);
        }
    }
}
