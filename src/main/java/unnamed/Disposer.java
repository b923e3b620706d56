package unnamed;

/** Compose's DisposableEffectResult. */
public interface Disposer {
    void dispose();
}
