package unnamed;

/** Compose's Composer.Empty: what rememberedValue answers for a slot never written. */
public final class ComposerEmpty {
    public static final ComposerEmptyMarker a = new ComposerEmptyMarker();

    private ComposerEmpty() {
    }
}
