package unnamed;

/**
 * Compose's Arrangement: where a Row/Column puts its children along its main axis. kind: 0 start,
 * 1 end, 2 center, 3 space between, 4 space evenly, 5 space around; spacing (dp) is kept between
 * children (spacedBy).
 */
public final class Arrangement {
    public static final Arrangement a = new Arrangement(0, 0f);
    /** SpaceBetween, as SettingsSections names it as a field. */
    public static final Arrangement d = new Arrangement(3, 0f);

    public final int kind;
    public final float spacing;

    public Arrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /** spacedBy(dp). */
    public static Arrangement d(float spacing) {
        return new Arrangement(0, spacing);
    }
}
