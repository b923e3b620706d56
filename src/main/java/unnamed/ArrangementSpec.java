package unnamed;

/** Compose's Arrangement.Vertical: places children of the given sizes within totalSize. */
public interface ArrangementSpec {
    void arrange(int totalSize, Density density, int[] sizes, int[] outPositions);
}
