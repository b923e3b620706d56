package unnamed;

/** The type of Composer.Empty (ComposerEmpty.a). */
public final class ComposerEmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
