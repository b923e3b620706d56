package unnamed;

/** UnitsSpec.Companion. */
public final class UnitsSpecCompanion {
}
