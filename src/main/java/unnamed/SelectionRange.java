package unnamed;

/** A text field's value (Compose TextFieldValue): its text and the selection, packed like TextRange. */
public final class SelectionRange {
    public final LabelHolder text;
    public final long selection;

    public SelectionRange(LabelHolder text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy$default: mask bit 1 keeps the text, bit 2 the selection. */
    public static SelectionRange copy(SelectionRange value, LabelHolder text, long selection, int mask) {
        return new SelectionRange((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
