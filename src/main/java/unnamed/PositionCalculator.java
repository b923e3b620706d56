package unnamed;

/** Compose's PositionCalculator: maps a packed screen offset to the view's own coordinates. */
public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
