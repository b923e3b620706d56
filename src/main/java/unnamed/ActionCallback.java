package unnamed;

import kotlin.Pair;

/** A text field's selection manager (Compose TextFieldSelectionManager) as its actions use it. */
public class ActionCallback {
    public TextStore store;
    /** The mouse-selection and text-drag observers its pointer input reports to. */
    public RunInfo run;
    public TapHandler sink;
    /** Set once an action has run, whatever it did. */
    public boolean done;
    /** The text an action writes and the range it replaces; null when there is none. */
    public Pair<String, PackedRange> selection;

    public static Pair<String, PackedRange> currentSelection(ActionCallback callback) {
        return callback.selection;
    }

    /** The field's onValueChange. */
    public interface ValueListener {
        void onChanged(SelectionRange value);
    }

    public boolean disabled;
    public ValueListener valueListener;
    public PackedRange lastSelection;
    /** The value the last change was made from (oldValue); value is the field's current one. */
    public SelectionRange fieldValue;
    public SelectionRange value;
    public kotlin.jvm.functions.Function0 dismissAction;
    /** Set by enterSelectionMode; the stand-in shows no floating toolbar. */
    public boolean selectionMode;

    public SelectionRange currentValue() {
        return value;
    }

    public void refresh(boolean showToolbar) {
        selectionMode = true;
    }

    /** createTextFieldValue(text, selection). */
    public static SelectionRange withSelection(LabelHolder text, long selection) {
        return new SelectionRange(text, selection);
    }
}
