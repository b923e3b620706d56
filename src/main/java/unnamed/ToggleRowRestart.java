/*
 * A restart lambda that calls showToggleRow again with the captured e, f and g on the composer it
 * receives. Its changed argument is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showToggleRow. */
public final class ToggleRowRestart implements Function2<Object, Object, Object> {
    public String e;
    public boolean f;
    public Function1<Object, Object> g;

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsSections.showToggleRow(e, f, g, (ComposerImpl) composer, Animate.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
