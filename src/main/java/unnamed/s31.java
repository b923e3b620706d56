package unnamed;

/** The launcher oi.S answers (SettingsSections' name for PermissionRequester). */
public final class s31 extends PermissionRequester {
    s31(ActivityResultSlot slot) {
        super(slot);
    }
}
