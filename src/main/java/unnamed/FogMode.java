package unnamed;

/**
 * A menu's composable content: DropdownMenu's column content, or DropdownMenuItem's text (a
 * String, or a composable the stand-in cannot read text from).
 */
public final class FogMode {
    public final Object content;

    public FogMode(Object content) {
        this.content = content;
    }
}
