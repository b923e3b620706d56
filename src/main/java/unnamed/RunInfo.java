package unnamed;

/** The selection's layout as word snapping reads it (Compose foundation SelectionLayout). */
public class RunInfo {
    public boolean rtl;
    public Direction crossStatus = Direction.NOT_CROSSED;

    public Direction direction() {
        return crossStatus;
    }
}
