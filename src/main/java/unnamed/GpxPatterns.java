package unnamed;

import kotlin.text.Regex;

/**
 * The GPX import's patterns. The import does not parse XML: it finds each trkpt start tag and
 * reads the point's body up to the next one, so these cover what MapUtils.writeGpx writes and
 * plain GPX 1.1 alike (attributes in any order, either quote style).
 */
public final class GpxPatterns {
    private GpxPatterns() {
    }

    /** A trkpt start tag; group 1 holds its attributes (a self-closing tag keeps its '/'). */
    public static final Regex POINT = new Regex("<trkpt\\b([^>]*)>");
    /** The lat attribute's value, group 1; "lat" must stand alone (not "fm:lat" or "xlat"). */
    public static final Regex LAT = new Regex("(?<![\\w:.-])lat\\s*=\\s*[\"']([^\"']*)[\"']");
    public static final Regex LON = new Regex("(?<![\\w:.-])lon\\s*=\\s*[\"']([^\"']*)[\"']");
    /** The time element's text, group 1 (an ISO-8601 dateTime in GPX 1.1). */
    public static final Regex TIME = new Regex("<time>\\s*([^<]*?)\\s*</time>");
    /** The app's own extension, written as fm:accuracy (metres); any namespace prefix is read. */
    public static final Regex ACCURACY = new Regex("<(?:[\\w.-]+:)?accuracy>\\s*([^<]*?)\\s*</(?:[\\w.-]+:)?accuracy>");
}
