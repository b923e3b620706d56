package unnamed;

/** Another of the files' names for the composer (ComposerImpl). */
public interface UiComposer extends Composer {
}
