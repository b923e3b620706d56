package unnamed;

/** Restart block of SettingsSections.showLabel (kind 1): text f in colour g. */
public final class tk1 implements gf0 {
    public final int kind;
    public String f;
    public long g;

    public tk1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showLabel(Animate.updateChangedFlags(1), g, (zf0) composer, f);
        return kotlin.Unit.INSTANCE;
    }
}
