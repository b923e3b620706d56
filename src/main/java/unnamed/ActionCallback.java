package unnamed;

import kotlin.Pair;

/** A text field's selection manager (Compose TextFieldSelectionManager) as its actions use it. */
public class ActionCallback {
    public TextStore store;
    /** Set once an action has run, whatever it did. */
    public boolean done;
    /** The text an action writes and the range it replaces; null when there is none. */
    public Pair<String, PackedRange> selection;

    public static Pair<String, PackedRange> currentSelection(ActionCallback callback) {
        return callback.selection;
    }
}
