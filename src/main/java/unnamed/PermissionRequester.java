package unnamed;

/** Compose's ManagedActivityResultLauncher: launch(input) starts the contract's activity. */
public class PermissionRequester {
    private final ActivityResultSlot slot;

    PermissionRequester(ActivityResultSlot slot) {
        this.slot = slot;
    }

    public void launch(Object input) {
        slot.launch(input);
    }
}
