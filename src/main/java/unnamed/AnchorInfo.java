package unnamed;

/** One end of a text selection (Compose Selection.AnchorInfo). */
public final class AnchorInfo {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
