/*
 * A context menu item that pairs a key with a TextClassification and an index; toString lists all
 * three.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends ActionItemBase {
    public TextClassification textClassification;
    public int index;

    @Override
    public final String toString() {
        // StringBuilder appends an unset textClassification as the text null.
        return StringBuilders.appendField(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(key)
                .append(", textClassification=").append(textClassification).append(", index="), index, ')');
    }

    public TextContextMenuRemoteActionItem(Object key) {
        super(key);
    }
}
