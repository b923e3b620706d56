package unnamed;

/** Another of the files' names for the composer (zf0). */
public interface PlatformComposer extends Composer {
}
