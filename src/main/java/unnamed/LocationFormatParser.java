/*
 * Detects which location export format a string holds, then parses it into a list of points sorted
 * by a ByKey(22) comparator. Detection starts from the first non-whitespace character. '<' means
 * GPX, '[' means a JSON array classified by the keys of its first object, and '{' means a JSON
 * object classified by marker substrings. Any other start, including blank input, is UNKNOWN. Each
 * kind has its own path: GPX uses regexes over point tags, foggy archives use a streaming loader,
 * and Google records and timelines map per-object JSON strings through TrackFunction instances.
 * Unrecognised input yields an empty list rather than an error.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LocationFormatParser {
    /**
     * The shared Json instance is configured by TrackFunction(1); during detection it decodes the
     * first element of an array.
     */
    public static final Json json = JsonKt.Json(Json.Default, new TrackFunction(1));

    public static List parseLocations(String str) {
        // An index that is not below str.length() means the input is empty or blank, which gives a
        // null first char and kind UNKNOWN.
        int firstIndexOf = ResultKt.firstNonWhitespace(str, 0);
        Character firstChar = firstIndexOf < str.length() ? Character.valueOf(str.charAt(firstIndexOf)) : null;

        LocationKind kind;
        if (firstChar != null && firstChar.charValue() == '<') {
            kind = LocationKind.GPX;
        } else {
            if (firstChar != null && firstChar.charValue() == '[') {
                // Only the first object string of an array is decoded, so later elements never
                // affect the detected kind.
                Iterator objectIterator = ResultKt.objectStrings(str, null).iterator();
                String firstObjString = (String) (!objectIterator.hasNext() ? null : objectIterator.next());
                JsonElement firstElement = null;
                if (firstObjString != null) {
                    try {
                        firstElement = (JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), firstObjString);
                    } catch (SerializationException e) {
                        firstElement = null;
                    }
                }
                JsonObject firstObj = firstElement instanceof JsonObject ? (JsonObject) firstElement : null;
                boolean hasTimelineKey = false;
                if (firstObj != null) {
                    Set keys = firstObj.keySet();
                    if (keys != null) {
                        // One of the four keys is enough; for example, a first object holding only
                        // "startTime" selects GOOGLE_TIMELINE.
                        List timelineKeys = DelayUtils.listOf(new String[]{"timelinePath", "visit", "activity", "startTime"});
                        if (!timelineKeys.isEmpty()) {
                            Iterator it = timelineKeys.iterator();
                            while (it.hasNext()) {
                                if (keys.contains((String) it.next())) {
                                    hasTimelineKey = true;
                                }
                            }
                        }
                    }
                }
                if (hasTimelineKey) {
                    kind = LocationKind.GOOGLE_TIMELINE;
                } else {
                    kind = LocationKind.UNKNOWN;
                }
            } else {
                if (firstChar != null && firstChar.charValue() == '{') {
                    // The order of these checks matters: the archive marker wins over
                    // "semanticSegments", which wins over "locations". These are plain substring
                    // searches over the whole text, so a key name inside a value also matches.
                    if (isFoggyArchive(str)) {
                        kind = LocationKind.FOGGY_ARCHIVE;
                    } else if (ResultKt.indexOf(str, "semanticSegments") >= 0) {
                        kind = LocationKind.GOOGLE_TIMELINE;
                    } else if (ResultKt.indexOf(str, "locations") >= 0) {
                        kind = LocationKind.GOOGLE_RECORDS;
                    } else {
                        kind = LocationKind.UNKNOWN;
                    }
                } else {
                    kind = LocationKind.UNKNOWN;
                }
            }
        }

        List points;
        switch (kind) {
            case GPX: {
                // All point-tag matches are collected first, so each point can find where the next
                // match begins.
                List matches = SequencesKt.toList(TextRegex.findAll(GpxPatterns.POINT, str));
                // With zero matches the range 0..-1 is empty, and the result is an empty list.
                IntProgression indices = new IntRange(0, matches.size() - 1);
                ArrayList parsed = new ArrayList<>();
                Iterator indexIterator = indices.iterator();
                while (true) {
                    IntIterator rangeIterator = (IntIterator) indexIterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    int index = rangeIterator.nextInt();
                    int next = index + 1;
                    // The point's body runs from the end of its tag to the start of the next one
                    int bodyEnd = next < matches.size() ? ((RegexMatch) matches.get(next)).range().getFirst() : str.length();
                    // The body starts right after the current tag match; the last point's body
                    // runs to the end of the input.
                    String body = str.substring(((RegexMatch) matches.get(index)).range().getLast() + 1, bodyEnd);
                    // Group 1 holds the tag's attribute text. lat and lon are searched in it
                    // separately, so their order inside the tag does not matter.
                    String attributes = (String) ((GroupValues) ((RegexMatch) matches.get(index)).groupValues()).get(1);
                    TrackPoint point = null;
                    Matcher latMatcher = ((Pattern) GpxPatterns.LAT.toPattern()).matcher(attributes);
                    RegexMatch latMatch = latMatcher.find(0) ? new RegexMatch(latMatcher, attributes) : null;
                    String latText = latMatch != null ? (String) ((GroupValues) latMatch.groupValues()).get(1) : null;
                    Double lat = latText != null ? NumberParsing.toDoubleOrNull(latText) : null;
                    // A missing or non-numeric lat or lon drops the point without any error.
                    if (lat != null) {
                        double latitude = lat;
                        Matcher lonMatcher = ((Pattern) GpxPatterns.LON.toPattern()).matcher(attributes);
                        RegexMatch lonMatch = lonMatcher.find(0) ? new RegexMatch(lonMatcher, attributes) : null;
                        String lonText = lonMatch != null ? (String) ((GroupValues) lonMatch.groupValues()).get(1) : null;
                        Double lon = lonText != null ? NumberParsing.toDoubleOrNull(lonText) : null;
                        if (lon != null) {
                            double longitude = lon;
                            // Out-of-range coordinates drop the point: lat 91.0 or lon -180.5 is
                            // skipped, while exactly 90.0 and 180.0 are kept. NaN fails these
                            // comparisons and is dropped too.
                            if (-90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0) {
                                Matcher timeMatcher = ((Pattern) GpxPatterns.TIME.toPattern()).matcher(body);
                                RegexMatch timeMatch = timeMatcher.find(0) ? new RegexMatch(timeMatcher, body) : null;
                                // Time and accuracy are searched in the point's body, not in its
                                // attributes.
                                Long time = NumberUtils.parseTimestamp(timeMatch != null ? (String) ((GroupValues) timeMatch.groupValues()).get(1) : null);
                                // A missing or unparsable time falls back to the match index
                                // times 1000. For example, the third match (index 2) gets 2000.
                                long timestamp = time != null ? time.longValue() : index * 1000L;
                                Matcher accuracyMatcher = ((Pattern) GpxPatterns.ACCURACY.toPattern()).matcher(body);
                                RegexMatch accuracyMatch = accuracyMatcher.find(0) ? new RegexMatch(accuracyMatcher, body) : null;
                                String accuracyText = accuracyMatch != null ? (String) ((GroupValues) accuracyMatch.groupValues()).get(1) : null;
                                Float accuracy = null;
                                if (accuracyText != null) {
                                    try {
                                        // Text that fails isValidFloat or parseFloat gives null.
                                        // Zero, negative and NaN values are discarded as well, so
                                        // "0" and "-3.5" give no accuracy while "4.2" is kept.
                                        accuracy = NumberParsing.isValidFloat(accuracyText) ? Float.valueOf(Float.parseFloat(accuracyText)) : null;
                                    } catch (NumberFormatException e) {
                                        accuracy = null;
                                    }
                                    if (accuracy == null || !(accuracy.floatValue() > 0.0F)) {
                                        accuracy = null;
                                    }
                                }
                                point = new TrackPoint(latitude, longitude, timestamp, accuracy, 48);
                            }
                        }
                    }
                    // Dropped points leave gaps, but index still counts every match. If match 0 is
                    // dropped, match 1 still falls back to timestamp 1000.
                    if (point != null) {
                        parsed.add(point);
                    }
                }
                points = parsed;
                break;
            }
            case FOGGY_ARCHIVE: {
                // Foggy archives read their objects from under "points", streamed by PointsJsonLoader (cases 1 and 2).
                Sequence archivePoints = CoerceAndCentroidHelpers.sequence(new PointsJsonLoader(new java.io.BufferedReader(new java.io.StringReader(str)), null, 1));
                // Each streamed object is mapped by TrackFunction(3), null results are removed,
                // and the remainder is mapped by TrackFunction(4).
                points = SequencesKt.toList(SequencesKt.map(SequencesKt.filterNotNull(SequencesKt.map(archivePoints, new TrackFunction(3))), new TrackFunction(4)));
                break;
            }
            case GOOGLE_RECORDS: {
                // Every object string found under "locations" is mapped by TrackFunction(2), and
                // null results are dropped.
                points = SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(ResultKt.objectStrings(str, "locations"), new TrackFunction(2))));
                break;
            }
            case GOOGLE_TIMELINE: {
                int startIndex = ResultKt.firstNonWhitespace(str, 0);
                Character timelineFirstChar = startIndex < str.length() ? Character.valueOf(str.charAt(startIndex)) : null;
                // A top-level array is scanned with no key filter, while an object form reads only
                // the objects under "semanticSegments".
                String segmentFilter = timelineFirstChar != null && timelineFirstChar.charValue() == '[' ? null : "semanticSegments";
                TokenSequence locationsSeq = ResultKt.objectStrings(str, segmentFilter);
                TrackFunction query = new TrackFunction(5);
                // TrackFunction(5) turns each segment object into any number of points, and the
                // results are flattened into one sequence.
                Sequence segments = SequencesKt.flatMapIterable(locationsSeq, query);
                points = SequencesKt.toList(segments);
                break;
            }
            case UNKNOWN: {
                points = EmptyList.INSTANCE;
                break;
            }
            default: {
                // This branch is unreachable for the five LocationKind values handled above.
                CoroutineError.noWhenBranch();
                return null;
            }
        }
        // None of the per-format lists is sorted before this point; every kind is sorted here with
        // the same comparator.
        return CollectionsKt.sortedWith(points, new ByKey(22));
    }

    /**
     * Returns true only when the first non-whitespace character is '{' and the quoted
     * "foggy-maps-archive" token appears anywhere in the text, matched case-sensitively.
     */
    public static boolean isFoggyArchive(String str) {
        int i = 0;
        while (i < str.length() && CharsKt.isWhitespace(str.charAt(i))) {
            i++;
        }
        Character firstChar = i < str.length() ? Character.valueOf(str.charAt(i)) : null;
        return (firstChar != null && firstChar.charValue() == '{') && StringsKt.contains(str, "\"foggy-maps-archive\"", false);
    }
}
