package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** WebDAV helpers of WebDavClient: the PROPFIND reply's file names, and a folder path's segments. */
public final class WebDavParser {
    // <d:href>, with any namespace prefix (Nextcloud uses "d:"); the href is percent-encoded
    private static final Pattern HREF = Pattern.compile("<(?:[A-Za-z0-9_]+:)?href>([^<]*)</(?:[A-Za-z0-9_]+:)?href>");

    private WebDavParser() {}

    /**
     * The names of the folder's members in a Depth-1 multistatus reply. The first href is the
     * folder itself and is left out; folders keep no trailing slash.
     */
    public static List<String> parseMemberNames(String xml) {
        List<String> names = new ArrayList<>();
        Matcher matcher = HREF.matcher(xml);
        boolean first = true;
        while (matcher.find()) {
            String href = matcher.group(1).trim();
            if (first) {
                first = false;
                continue;
            }
            while (href.endsWith("/")) {
                href = href.substring(0, href.length() - 1);
            }
            String name = href.substring(href.lastIndexOf('/') + 1);
            // A literal '+' in the path is a plus, not a space
            name = URLDecoder.decode(name.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    /** The non-empty segments of a folder path: "/fog//photos/" gives [fog, photos]. */
    public static List<String> b(String folderPath) {
        List<String> segments = new ArrayList<>();
        for (String segment : folderPath.split("/")) {
            if (!segment.isBlank()) {
                segments.add(segment.trim());
            }
        }
        return segments;
    }
}
