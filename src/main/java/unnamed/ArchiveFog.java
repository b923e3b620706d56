/*
 * Holds four public fields with value equality: equals compares rulesVersion, terrainDataset,
 * count and cells in that order, hashCode folds the same fields with multiplier 31, and toString
 * prints all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ArchiveFog {
    public static final ArchiveFogCompanion Companion = new ArchiveFogCompanion();
    public String cells;
    public int count;
    public String rulesVersion;
    public String terrainDataset;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveFog)) {
            return false;
        }
        ArchiveFog archiveFog = (ArchiveFog) obj;
        return Intrinsics.areEqual(this.rulesVersion, archiveFog.rulesVersion) && Intrinsics.areEqual(this.terrainDataset, archiveFog.terrainDataset) && this.count == archiveFog.count && Intrinsics.areEqual(this.cells, archiveFog.cells);
    }

    @Override
    public final int hashCode() {
        // terrainDataset may be null and then adds 0; count is mixed in through
        // StringBuilders.hashCombine, and the hash of cells is added last.
        int hashCode = this.rulesVersion.hashCode() * 31;
        String str = this.terrainDataset;
        return this.cells.hashCode() + StringBuilders.hashCombine(this.count, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ArchiveFog(rulesVersion=" + this.rulesVersion + ", terrainDataset=" + this.terrainDataset + ", count=" + this.count + ", cells=" + this.cells + ')';
    }
}
