package unnamed;

/** Compose foundation's SnapPosition: where a snapped page sits (pj1.a = Start). */
public final class oj1 {
    public final String name;

    public oj1(String name) {
        this.name = name;
    }
}
