package unnamed;

/** The type of Composer.Empty (ms.a). */
public final class wd {
    @Override
    public String toString() {
        return "Empty";
    }
}
