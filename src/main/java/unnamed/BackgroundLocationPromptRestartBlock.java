/*
 * Runs the background-location prompt again when Compose restarts its group. The flag f is
 * captured, and updateChangedFlags(1) is passed in place of the incoming changed value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showBackgroundLocationPrompt (0 the early exit, 1 the end). */
public final class BackgroundLocationPromptRestartBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public boolean f;

    public BackgroundLocationPromptRestartBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsSections.showBackgroundLocationPrompt(f, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
