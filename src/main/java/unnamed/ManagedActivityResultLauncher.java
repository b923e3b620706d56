package unnamed;

/** The launcher AppComposeKt.rememberLauncherForActivityResult answers (SettingsSections' name for PermissionRequester). */
public final class ManagedActivityResultLauncher extends PermissionRequester {
    ManagedActivityResultLauncher(ActivityResultSlot slot) {
        super(slot);
    }
}
