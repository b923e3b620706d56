package unnamed;

import java.util.List;

/**
 * The heat_cells DAO. Its queries are blocks that the repository runs through DbRunner on
 * database.
 */
public final class HeatCellDao {
    public final BaseDatabase database;

    public HeatCellDao(BaseDatabase database) {
        this.database = database;
    }

    /** The insert of the heat-cell write block: a cell already stored is replaced whole. */
    public void insertAll(Database connection, List<TileEntity> cells) {
        write(connection, "INSERT OR REPLACE INTO `heat_cells` (`x`,`y`,`count`,`firstSeen`,`lastSeen`,`source`) VALUES (?,?,?,?,?,?)", cells);
    }

    /**
     * Adds logged visits: a new cell is inserted as it is, a stored one adds the count and widens
     * its first and last seen times; its source stays that of the first visit.
     */
    public Object addVisits(Database connection, List<TileEntity> cells) {
        write(connection, "INSERT INTO `heat_cells` (`x`,`y`,`count`,`firstSeen`,`lastSeen`,`source`) VALUES (?,?,?,?,?,?) "
                + "ON CONFLICT(`x`,`y`) DO UPDATE SET `count` = `count` + excluded.`count`, "
                + "`firstSeen` = min(`firstSeen`, excluded.`firstSeen`), `lastSeen` = max(`lastSeen`, excluded.`lastSeen`)", cells);
        return kotlin.Unit.INSTANCE;
    }

    /** Runs sql once per cell, its six parameters bound in column order. */
    private static void write(Database connection, String sql, List<TileEntity> cells) {
        SqlStatement statement = connection.prepare(sql);
        try {
            for (TileEntity cell : cells) {
                statement.bindLong(1, cell.x);
                statement.bindLong(2, cell.y);
                statement.bindLong(3, cell.count);
                statement.bindLong(4, cell.firstSeen);
                statement.bindLong(5, cell.lastSeen);
                statement.bindString(cell.source, 6);
                statement.execute();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }
}
