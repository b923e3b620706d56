package unnamed;

import java.time.LocalDate;

/** A history day as a map: its covered fog cells, their bounds padded by 8 cells, and their area in km². */
public final class DayMap {
    public LocalDate date;
    public TileSet tiles;
    public Bounds bounds;
    public double area;
}
