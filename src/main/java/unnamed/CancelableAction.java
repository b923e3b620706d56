/*
 * Runs one of three actions on its callback, chosen by kind when invoked. Kind 0 reports whether
 * the callback is enabled. Kind 1 selects the whole text and pushes it to the value listener. Any
 * other kind runs the optional dismiss action. The callback field must be set before invoke is
 * called, because every branch reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CancelableAction implements Function0 {
    public ActionCallback callback;
    public final int kind;

    public CancelableAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback actionCallback = this.callback;
        switch (kind) {
            case 0:
                return Boolean.valueOf(!actionCallback.disabled);
            case 1:
                // The selection runs from 0 to the text length, so a 12-character text gives the
                // packed range (0, 12).
                SelectionRange rangeInText = ActionCallback.withSelection(actionCallback.currentValue().text, RangePacking.pack(0, actionCallback.currentValue().text.text.length()));
                actionCallback.valueListener.onChanged(rangeInText);
                long selection = rangeInText.selection;
                // The same selection is recorded as lastSelection and copied into fieldValue
                // before refresh, so all three agree after a select-all.
                actionCallback.lastSelection = PackedRange.of(selection);
                actionCallback.fieldValue = SelectionRange.copy(actionCallback.fieldValue, null, selection, 5);
                actionCallback.refresh(true);
                return unit;
            default:
                Function0 dismissAction = actionCallback.dismissAction;
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                return unit;
        }
    }
}
