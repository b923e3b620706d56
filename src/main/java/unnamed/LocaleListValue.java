package unnamed;

/** Compose's LocaleList: a text style part that is only carried and picked, never read here. */
public final class LocaleListValue {
}
