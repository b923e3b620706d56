package unnamed;

/** The location-history formats that LocationFormatParser tells apart. */
public enum LocationKind {
    GPX,
    GOOGLE_TIMELINE,
    GOOGLE_RECORDS,
    FOGGY_ARCHIVE,
    UNKNOWN
}
