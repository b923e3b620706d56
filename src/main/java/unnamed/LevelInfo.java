package unnamed;

/** A pack's level: reached when the explored heat cells number at least cells. */
public final class LevelInfo {
    public final int level;
    public final String title;
    public final String reward;
    public final String sizeComparison;
    public final long cells;

    public LevelInfo(int level, String title, String reward, String sizeComparison, long cells) {
        this.level = level;
        this.title = title;
        this.reward = reward;
        this.sizeComparison = sizeComparison;
        this.cells = cells;
    }
}
