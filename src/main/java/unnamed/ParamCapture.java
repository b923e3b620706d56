package unnamed;

public final class ParamCapture implements Action2 {
  public String title;
  public String subtitle;
  public String hint;
  public boolean enabled;
  public Block shape;
  public int flags;
  public int modifiers;

  @Override
  public final Object invoke(Object composer, Object changed) {
    String t = title;
    String s = subtitle;
    String h = hint;
    boolean en = enabled;
    Block sh = shape;
    int f = flags;
    int m = modifiers;
    Composer cp = (Composer)composer;
    // Replays the captured arguments. flags gets bit 1 set before conversion, while modifiers
    // passes unchanged.
    SettingsSections.showTextSetting(t, s, h, en, sh, cp, Animate.changedFlags(f | 1), m);
    return UnitResult.INSTANCE;
  }
}
