package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.net.Uri;

/**
 * Clicks of the settings: kind 1 removes the badge pack g (GameViewModel.removePack, not yet
 * there), kind 2 asks for the battery-optimisation exemption through the launcher f (ResultContract
 * kind 4 passes the intent through).
 */
public final class SettingsSectionClick implements Function0<Object> {
    public final int kind;
    public Object f;
    public Object g;

    public SettingsSectionClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((GameViewModel) f).removePack((PackDefinition) g);
        } else {
            GameViewModel viewModel = (GameViewModel) g;
            Intent request = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.parse("package:" + viewModel.b.getPackageName()));
            ((ManagedActivityResultLauncher) f).launch(request);
        }
        return kotlin.Unit.INSTANCE;
    }
}
