package unnamed;

/** Compose's pointer slop: a mouse moves 0.125 dp where a finger's slop is 18 dp. */
public final class UnitValue {
    private UnitValue() {
    }

    /** ViewConfiguration.pointerSlop(pointerType). */
    public static float touchSlopFor(DataHolder config, int pointerType) {
        return pointerType == 2 ? config.touchSlop() * (0.125F / 18.0F) : config.touchSlop();
    }
}
