package unnamed;

/** Compose's Composer.Empty: what rememberedValue answers for a slot never written. */
public final class ms {
    public static final wd a = new wd();

    private ms() {
    }
}
