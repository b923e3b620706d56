package unnamed;

/** A text field's state as its input session sees it (Compose LegacyTextFieldState). */
public class FlowSubscriber {
    public boolean hasFocus;
    /** The value the open input session edits, null while none is open. */
    public Object session;

    public boolean isReady() {
        return hasFocus;
    }
}
