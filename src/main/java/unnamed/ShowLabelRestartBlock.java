/*
 * Reruns SettingsSections.showLabel with the captured text f and colour g when the composer
 * restarts the label's scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showLabel (kind 1): text f in colour g. */
public final class ShowLabelRestartBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public String f;
    public long g;

    public ShowLabelRestartBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // showLabel takes the flags first and the text last, so the fields go out of their
        // declared order.
        SettingsSections.showLabel(Animate.updateChangedFlags(1), g, (ComposerImpl) composer, f);
        return kotlin.Unit.INSTANCE;
    }
}
