package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showBatteryOptimisationPrompt (0 the early exit, 1 the end); h the caller's changed bits. */
public final class BatteryOptimisationPromptRestartBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public GameViewModel f;
    public boolean g;
    public int h;

    public BatteryOptimisationPromptRestartBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsSections.showBatteryOptimisationPrompt(f, g, (ComposerImpl) composer, Animate.updateChangedFlags(h | 1));
        return kotlin.Unit.INSTANCE;
    }
}
