package unnamed;

/** The map's exploration summary: whether logging runs and a position is known, the explored cells and their area. */
public final class HeatState {
    public final boolean logging;
    public final double exploredKm2;
    public final boolean located;
    public final long cells;

    public HeatState(boolean logging, double exploredKm2, boolean located, long cells) {
        this.logging = logging;
        this.exploredKm2 = exploredKm2;
        this.located = located;
        this.cells = cells;
    }
}
