package unnamed;

/** The text toolbar's two callbacks (kind 0 and 1) over the toolbar (f) and its data (g). */
public final class TextActionModeMenuCallback {
    public final int kind;
    public AndroidTextToolbar f;
    public TextContextMenuDataProvider g;

    public TextActionModeMenuCallback(int kind) {
        this.kind = kind;
    }
}
