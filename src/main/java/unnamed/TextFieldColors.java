/*
 * Holds nine packed colour longs for a text field and derives new instances from them. The fields
 * are final, so a(...) builds a new object instead of changing this one. For each of the nine
 * stored colours, a passes the given value and the current value through pick.
 */
package unnamed;

/**
 * Material3's TextFieldColors, reduced to the colours an EditText shows: text, cursor, border
 * (underline) and label/placeholder (hint). a(...) is TextFieldColors.copy: Color.Unspecified (16L)
 * keeps the colour it had.
 */
public final class TextFieldColors {
    /**
     * Each colour is a packed colour long. The focused and unfocused pairs let the field change
     * colours with focus, while cursor has a single value.
     */
    public final long focusedText;
    public final long unfocusedText;
    public final long cursor;
    public final long focusedBorder;
    public final long unfocusedBorder;
    public final long focusedLabel;
    public final long unfocusedLabel;
    public final long focusedPlaceholder;
    public final long unfocusedPlaceholder;

    public TextFieldColors(long focusedText, long unfocusedText, long cursor, long focusedBorder, long unfocusedBorder,
            long focusedLabel, long unfocusedLabel, long focusedPlaceholder, long unfocusedPlaceholder) {
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.cursor = cursor;
        this.focusedBorder = focusedBorder;
        this.unfocusedBorder = unfocusedBorder;
        this.focusedLabel = focusedLabel;
        this.unfocusedLabel = unfocusedLabel;
        this.focusedPlaceholder = focusedPlaceholder;
        this.unfocusedPlaceholder = unfocusedPlaceholder;
    }

    /** copy(focusedTextColor, unfocusedTextColor, ...): 43 colours as Compose orders them; only the shown ones are read. */
    public TextFieldColors a(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor,
            Object selectionColors, long focusedBorder, long unfocusedBorder, long disabledBorder,
            long errorBorder, long focusedLeadingIcon, long unfocusedLeadingIcon, long disabledLeadingIcon,
            long errorLeadingIcon, long focusedTrailingIcon, long unfocusedTrailingIcon,
            long disabledTrailingIcon, long errorTrailingIcon, long focusedLabel, long unfocusedLabel,
            long disabledLabel, long errorLabel, long focusedPlaceholder, long unfocusedPlaceholder,
            long disabledPlaceholder, long errorPlaceholder, long focusedSupportingText,
            long unfocusedSupportingText, long disabledSupportingText, long errorSupportingText,
            long focusedPrefix, long unfocusedPrefix, long disabledPrefix, long errorPrefix, long focusedSuffix,
            long unfocusedSuffix, long disabledSuffix, long errorSuffix) {
        // Each stored colour is either replaced or kept: focusedText 16L keeps this.focusedText,
        // while any other value, such as 5L, replaces it. selectionColors and the 33 other colour
        // arguments are not read, so disabled, error, container, icon, supporting-text, prefix and
        // suffix colours do not reach the result.
        return new TextFieldColors(pick(focusedText, this.focusedText), pick(unfocusedText, this.unfocusedText), pick(cursor,
            this.cursor), pick(focusedBorder, this.focusedBorder), pick(unfocusedBorder, this.unfocusedBorder),
            pick(focusedLabel, this.focusedLabel), pick(unfocusedLabel, this.unfocusedLabel),
            pick(focusedPlaceholder, this.focusedPlaceholder), pick(unfocusedPlaceholder,
            this.unfocusedPlaceholder));
    }

    /**
     * Returns old when given is 16L and given otherwise. So a stored colour can never be changed
     * to 16L through a(...), because that value always means keep.
     */
    private static long pick(long given, long old) {
        return given == 16L ? old : given;
    }
}
