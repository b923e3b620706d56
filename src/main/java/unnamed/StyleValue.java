package unnamed;

/** The type of ScopeDefaults.standard; nothing reads more of it. */
public final class StyleValue {
}
