package unnamed;

/** The grid of visited cells the map caps fog alpha with (MapScreen.kt's MapEvents). */
public final class FogSource {
    public final FogGrid grid;

    public FogSource(FogGrid grid) {
        this.grid = grid;
    }
}
