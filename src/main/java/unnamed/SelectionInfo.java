/*
 * Holds a selection or slot range whose reading depends on id: with id 2, text is a TextLayoutInfo
 * and toString prints the direction at each end, while offsetAt and valueAt read text as
 * SlotStorage.
 */
package unnamed;

public final class SelectionInfo {
    public Object text;
    public int prevOffset;
    public int start;
    public int end;
    public final int id;

    public SelectionInfo(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        switch (id) {
            case 0:
                return "";
            case 2: {
                TextLayoutInfo layout = (TextLayoutInfo) text;
                return "SelectionInfo(id=1, range=(" + start + '-' + SharedHelpers.directionAt(layout, start) + ',' + end + '-' + SharedHelpers.directionAt(layout, end) + "), prevOffset=" + prevOffset + ')';
            }
            default:
                return super.toString();
        }
    }

    public AnchorInfo createRange(int i) {
        return new AnchorInfo(SharedHelpers.directionAt((TextLayoutInfo) text, i), i, 1L);
    }

    public int length() {
        return prevOffset - end;
    }

    public int offsetAt(int i) {
        // ints are read from index end onward and objects from index prevOffset onward; for
        // example, end 3 and i 2 read ints[5].
        return ((SlotStorage) text).ints[end + i];
    }

    public Object valueAt(int i) {
        return ((SlotStorage) text).objects[prevOffset + i];
    }
}
