/*
 * Function2 that stores the arguments of one SettingsSections.showTextSetting call and repeats
 * that call when invoked. It is passed a ComposerImpl and an ignored second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParamCapture implements Function2 {
  public String title;
  public String subtitle;
  public String hint;
  public boolean enabled;
  public Function1<Object, Object> shape;
  public int flags;
  public int modifiers;

  @Override
  public final Object invoke(Object composer, Object changed) {
    String t = title;
    String s = subtitle;
    String h = hint;
    boolean en = enabled;
    Function1<Object, Object> sh = shape;
    int f = flags;
    int m = modifiers;
    ComposerImpl cp = (ComposerImpl)composer;
    // Before it is passed, flags has its lowest bit set and goes through Animate.changedFlags,
    // while modifiers is passed unchanged.
    SettingsSections.showTextSetting(t, s, h, en, sh, cp, Animate.changedFlags(f | 1), m);
    return Unit.INSTANCE;
  }
}
