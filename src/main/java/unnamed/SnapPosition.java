package unnamed;

/** Compose foundation's SnapPosition: where a snapped page sits (PagerStateKt.a = Start). */
public final class SnapPosition {
    public final String name;

    public SnapPosition(String name) {
        this.name = name;
    }
}
