package unnamed;

/** The menu's scroll state (Material3's rememberScrollState default): its scroll offset. */
public final class PositionInfo {
    public int value;
}
