/*
 * Packs many unrelated one-argument functions behind one Function1 and picks the body by the
 * variant fixed at construction. Some variants parse location history text (single JSON objects,
 * serialized records, timeline segments) into TrackPoint values with the shared lenient parser in
 * LocationFormatParser. Others run fixed SQL on a Database over track_points and user_events, and
 * each of these closes the statement it prepares in a finally block. The rest convert boxed
 * scalars or packed 64-bit values to and from AnimVector1 and AnimVector2 holders.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class TrackFunction implements Function1 {
    /**
     * Values above 28, and negative ones, fall to the default size encoder.
     */
    public final int variant;

    public TrackFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared zero: loop index in variant 4, fallback count in variant 8 and default height in
        // the last branch. Only one case runs per call, so each case sees it as 0.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Constant predicate that accepts any argument.
            case 0:
                return Boolean.TRUE;
            case 1:
                // Configures a Json builder to skip keys the target class lacks and to accept
                // non-strict JSON.
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                return unit;
            case 2:
                // Turns one JSON object with latitudeE7, longitudeE7 and a timestamp into a
                // TrackPoint. A parse failure, a missing or non-numeric coordinate, a missing
                // timestamp or an out-of-range position each gives null.
                String it = (String) obj;
                it.getClass();
                TrackPoint latLng = null;
                JsonElement root = null;
                try {
                    Json parser = LocationFormatParser.json;
                    parser.getClass();
                    // A SerializationException leaves root null, which falls through to the null
                    // result.
                    root = (JsonElement) parser.decodeFromString(JsonElement.Companion.serializer(), it);
                } catch (SerializationException unused) {
                }
                if (root != null) {
                    JsonObject fields = JsonNodes.asMap(root);
                    JsonElement latitudeNode = (JsonElement) fields.get("latitudeE7");
                    if (latitudeNode != null) {
                        JsonPrimitive latitudeValue = JsonNodes.asValue(latitudeNode);
                        Long latitudeE7 = null;
                        try {
                            latitudeE7 = JsonNodes.toLong(latitudeValue);
                        } catch (NumberFormatException unused2) {
                        }
                        if (latitudeE7 != null) {
                            // Coordinates arrive as degrees times 10^7, so 523456789 becomes
                            // 52.3456789.
                            double latitude = latitudeE7.longValue() / 1E07;
                            JsonElement longitudeNode = (JsonElement) fields.get("longitudeE7");
                            if (longitudeNode != null) {
                                JsonPrimitive longitudeValue = JsonNodes.asValue(longitudeNode);
                                Long longitudeE7 = null;
                                try {
                                    longitudeE7 = JsonNodes.toLong(longitudeValue);
                                } catch (NumberFormatException unused3) {
                                }
                                if (longitudeE7 != null) {
                                    double longitude = longitudeE7.longValue() / 1E07;
                                    JsonElement timestampNode = (JsonElement) fields.get("timestamp");
                                    // The timestamp field goes through parseTimestamp first. Only
                                    // when that gives null is timestampMs read as a plain decimal
                                    // long, and a non-numeric value there also gives null.
                                    Long timestamp = NumberUtils.parseTimestamp(timestampNode == null ? null : JsonNodes.contentOrNull(JsonNodes.asValue(timestampNode)));
                                    if (timestamp == null) {
                                        JsonElement timestampMsNode = (JsonElement) fields.get("timestampMs");
                                        if (timestampMsNode == null) {
                                            timestamp = null;
                                        } else {
                                            String timestampMs = JsonNodes.contentOrNull(JsonNodes.asValue(timestampMsNode));
                                            timestamp = timestampMs == null ? null : StringsKt.toLongOrNull(timestampMs);
                                        }
                                    }
                                    if (timestamp != null) {
                                        long timestampValue = timestamp.longValue();
                                        // Positions outside -90..90 latitude or -180..180
                                        // longitude are dropped, while the bounds themselves are
                                        // accepted.
                                        if (-90.0d <= latitude && latitude <= 90.0d && -180.0d <= longitude && longitude <= 180.0d) {
                                            latLng = new TrackPoint(latitude, longitude, timestampValue, null, 56);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return latLng;
            case 3:
                // Decodes a whole LocationRecord with the shared parser and maps any
                // SerializationException to null.
                String content = (String) obj;
                content.getClass();
                try {
                    Json recordParser = LocationFormatParser.json;
                    recordParser.getClass();
                    return (LocationRecord) recordParser.decodeFromString(LocationRecord.Companion.serializer(), content);
                } catch (SerializationException unused4) {
                    return null;
                }
            case 4:
                // Copies a LocationRecord into a TrackPoint, keeping accuracy and source and
                // turning the terrain text into a LandCoverCategory.
                LocationRecord locationRecord = (LocationRecord) obj;
                locationRecord.getClass();
                double recordLatitude = locationRecord.latitude;
                double recordLongitude = locationRecord.longitude;
                long recordTimestamp = locationRecord.timestamp;
                Float accuracy = locationRecord.accuracy;
                String source = locationRecord.source;
                String terrainName = locationRecord.terrain;
                LandCoverCategory terrain = null;
                // Terrain must equal an enum constant name exactly, case included. An unknown or
                // null name leaves terrain null rather than failing.
                if (terrainName != null) {
                    LandCoverCategory[] values = LandCoverCategory.values();
                    int length = values.length;
                    while (i < length) {
                        LandCoverCategory candidate = values[i];
                        if (Intrinsics.areEqual(candidate.name(), terrainName)) {
                            terrain = candidate;
                            break;
                        }
                        i++;
                    }
                }
                return new TrackPoint(recordLatitude, recordLongitude, recordTimestamp, accuracy, source, terrain);
            case 5:
                // Expands one timeline segment object into TrackPoints, appended in a fixed order:
                // path points, then the visit place, then the activity start and end. Unparseable
                // text or a non-object root gives an empty list.
                String json = (String) obj;
                json.getClass();
                JsonElement timelineRoot = null;
                try {
                    Json timelineParser = LocationFormatParser.json;
                    timelineParser.getClass();
                    timelineRoot = (JsonElement) timelineParser.decodeFromString(JsonElement.Companion.serializer(), json);
                } catch (SerializationException unused5) {
                }
                if (timelineRoot != null) {
                    Regex pattern = TimelineJson.pattern;
                    JsonObject segment = timelineRoot instanceof JsonObject ? (JsonObject) timelineRoot : null;
                    if (segment != null) {
                        Long startTime = NumberUtils.parseTimestamp(TimelineJson.getString(segment, "startTime"));
                        Long endTime = NumberUtils.parseTimestamp(TimelineJson.getString(segment, "endTime"));
                        ArrayList arrayList = new ArrayList();
                        // Path points use their own time, or an offset in minutes from the segment start
                        Object pathValue = segment.get("timelinePath");
                        JsonArray timelinePath = pathValue instanceof JsonArray ? (JsonArray) pathValue : null;
                        if (timelinePath != null) {
                            // Entries that are not objects, have no parseable point or have no
                            // usable time are skipped without affecting the others.
                            for (JsonElement element : (List<JsonElement>) timelinePath) {
                                JsonObject pathPoint = element instanceof JsonObject ? (JsonObject) element : null;
                                if (pathPoint != null) {
                                    Pair coordinates = TimelineJson.parsePoint((JsonElement) pathPoint.get("point"));
                                    TrackPoint pathLatLng = null;
                                    if (coordinates != null) {
                                        double doubleValue = ((Number) coordinates.getFirst()).doubleValue();
                                        double doubleValue2 = ((Number) coordinates.getSecond()).doubleValue();
                                        Long pointTime = NumberUtils.parseTimestamp(TimelineJson.getString(pathPoint, "time"));
                                        Long valueOf = null;
                                        if (pointTime != null) {
                                            valueOf = pointTime;
                                        } else if (startTime != null) {
                                            // The offset fallback needs the segment start.
                                            // Example: start 1000000 ms with offset "2.5" minutes
                                            // gives 1000000 + 150000 = 1150000, and the product is
                                            // truncated toward zero by the long cast.
                                            String offset = TimelineJson.getString(pathPoint, "durationMinutesOffsetFromStartTime");
                                            Double offsetMinutes = offset == null ? null : StringsKt.toDoubleOrNull(offset);
                                            if (offsetMinutes != null) {
                                                valueOf = startTime.longValue() + (long) (offsetMinutes * 60000.0);
                                            }
                                        }
                                        if (valueOf != null) {
                                            pathLatLng = new TrackPoint(doubleValue, doubleValue2, valueOf.longValue(), null, 56);
                                        }
                                    }
                                    if (pathLatLng != null) {
                                        arrayList.add(pathLatLng);
                                    }
                                }
                            }
                        }
                        Object visitValue = segment.get("visit");
                        JsonObject visit = visitValue instanceof JsonObject ? (JsonObject) visitValue : null;
                        Pair placeLocation = null;
                        if (visit != null) {
                            Object candidateValue = visit.get("topCandidate");
                            JsonObject topCandidate = candidateValue instanceof JsonObject ? (JsonObject) candidateValue : null;
                            if (topCandidate != null) {
                                placeLocation = TimelineJson.parsePoint((JsonElement) topCandidate.get("placeLocation"));
                            }
                        }
                        // The visit place becomes up to two points at the same position, one at
                        // startTime and one at endTime, each added only if that time parsed.
                        if (placeLocation != null) {
                            double doubleValue3 = ((Number) placeLocation.getFirst()).doubleValue();
                            double doubleValue4 = ((Number) placeLocation.getSecond()).doubleValue();
                            if (startTime != null) {
                                arrayList.add(new TrackPoint(doubleValue3, doubleValue4, startTime.longValue(), null, 56));
                            }
                            if (endTime != null) {
                                arrayList.add(new TrackPoint(doubleValue3, doubleValue4, endTime.longValue(), null, 56));
                            }
                        }
                        Object activityValue = segment.get("activity");
                        JsonObject activity = activityValue instanceof JsonObject ? (JsonObject) activityValue : null;
                        // Activity start is stamped with the segment startTime and activity end
                        // with endTime. Either point is skipped if its position or its time is
                        // missing.
                        if (activity != null) {
                            Pair activityStart = TimelineJson.parsePoint((JsonElement) activity.get("start"));
                            if (activityStart != null) {
                                double doubleValue5 = ((Number) activityStart.getFirst()).doubleValue();
                                double doubleValue6 = ((Number) activityStart.getSecond()).doubleValue();
                                if (startTime != null) {
                                    arrayList.add(new TrackPoint(doubleValue5, doubleValue6, startTime.longValue(), null, 56));
                                }
                            }
                            Pair activityEnd = TimelineJson.parsePoint((JsonElement) activity.get("end"));
                            if (activityEnd != null) {
                                double doubleValue7 = ((Number) activityEnd.getFirst()).doubleValue();
                                double doubleValue8 = ((Number) activityEnd.getSecond()).doubleValue();
                                if (endTime != null) {
                                    arrayList.add(new TrackPoint(doubleValue7, doubleValue8, endTime.longValue(), null, 56));
                                }
                            }
                        }
                        return arrayList;
                    }
                }
                // Reached when parsing failed or the root is not a JSON object.
                return EmptyList.INSTANCE;
            case 6:
                // Reads every track point timestamp in ascending order. The statement is closed in
                // finally even if stepping throws.
                Database timestampDb = (Database) obj;
                timestampDb.getClass();
                SqlStatement timestampStatement = timestampDb.prepare("SELECT tsEpochMs FROM track_points ORDER BY tsEpochMs ASC");
                ArrayList timestamps;
                try {
                    timestamps = new ArrayList();
                    while (timestampStatement.step()) {
                        timestamps.add(Long.valueOf(timestampStatement.getLong(0)));
                    }
                } finally {
                    timestampStatement.close();
                }
                return timestamps;
            case 7:
                // Marks every track_points row as accumulated, and a single step runs the update.
                Database updateDb = (Database) obj;
                updateDb.getClass();
                SqlStatement updateStatement = updateDb.prepare("UPDATE track_points SET accumulated = 1");
                try {
                    updateStatement.step();
                } finally {
                    updateStatement.close();
                }
                return unit;
            case 8:
                Database countDb = (Database) obj;
                countDb.getClass();
                SqlStatement countStatement = countDb.prepare("SELECT COUNT(*) FROM track_points WHERE accumulated = 0");
                int count;
                try {
                    // When no row comes back, count falls back to i, which is still 0 here.
                    count = countStatement.step() ? (int) countStatement.getLong(0) : i;
                } finally {
                    countStatement.close();
                }
                return Integer.valueOf(count);
            case 9:
                Database latestDb = (Database) obj;
                latestDb.getClass();
                // Fetches the row with the highest id, or gives null for an empty table.
                SqlStatement latestStatement = latestDb.prepare("SELECT * FROM track_points ORDER BY id DESC LIMIT 1");
                TrackPointEntity trackPoint = null;
                try {
                    // Column indexes are looked up by name before stepping, so the query's column
                    // order does not matter.
                    int idIndex = CursorUtil.columnIndex(latestStatement, "id");
                    int latIndex = CursorUtil.columnIndex(latestStatement, "lat");
                    int lonIndex = CursorUtil.columnIndex(latestStatement, "lon");
                    int timeIndex = CursorUtil.columnIndex(latestStatement, "tsEpochMs");
                    int accuracyIndex = CursorUtil.columnIndex(latestStatement, "accuracyM");
                    int sourceIndex = CursorUtil.columnIndex(latestStatement, "source");
                    int accumulatedIndex = CursorUtil.columnIndex(latestStatement, "accumulated");
                    int terrainIndex = CursorUtil.columnIndex(latestStatement, "terrain");
                    if (latestStatement.step()) {
                        long id = latestStatement.getLong(idIndex);
                        double lat = latestStatement.getDouble(latIndex);
                        double lon = latestStatement.getDouble(lonIndex);
                        long tsEpochMs = latestStatement.getLong(timeIndex);
                        // accuracyM and terrain may be SQL NULL and map to null. Any nonzero
                        // accumulated value reads as true.
                        Float accuracyM = latestStatement.isNull(accuracyIndex) ? null : Float.valueOf((float) latestStatement.getDouble(accuracyIndex));
                        String pointSource = latestStatement.getText(sourceIndex);
                        boolean z = ((int) latestStatement.getLong(accumulatedIndex)) != 0;
                        String terrainText = null;
                        if (!latestStatement.isNull(terrainIndex)) {
                            terrainText = latestStatement.getText(terrainIndex);
                        }
                        trackPoint = new TrackPointEntity(id, lat, lon, tsEpochMs, accuracyM, pointSource, z, terrainText);
                    }
                } finally {
                    latestStatement.close();
                }
                return trackPoint;
            case 10:
                // Advances the cursor once and reports whether a row was available. The caller
                // keeps ownership, so it is not closed here.
                SqlStatement rowCursor = (SqlStatement) obj;
                rowCursor.getClass();
                return Boolean.valueOf(rowCursor.step());
            case 11:
                // Collects the first column of every remaining row as ints, narrowing each long
                // with a plain cast, and builds them into one finished list.
                SqlStatement idCursor = (SqlStatement) obj;
                idCursor.getClass();
                List ids = CollectionsKt.createListBuilder();
                while (idCursor.step()) {
                    ids.add((int) idCursor.getLong(0));
                }
                return CollectionsKt.build(ids);
            case 12:
                // Rejects any argument by throwing what ThrowHelper.unexpectedValue returns.
                throw ThrowHelper.unexpectedValue(obj);
            case 13:
                // Loads every user_events row ordered by time, with title and note allowed to be
                // NULL. Variant 14 runs the same query and the same mapping.
                Database eventsDb = (Database) obj;
                eventsDb.getClass();
                SqlStatement eventsStatement = eventsDb.prepare("SELECT * FROM user_events ORDER BY tsEpochMs ASC");
                ArrayList events;
                try {
                    int idIndex = CursorUtil.columnIndex(eventsStatement, "id");
                    int timeIndex = CursorUtil.columnIndex(eventsStatement, "tsEpochMs");
                    int latIndex = CursorUtil.columnIndex(eventsStatement, "lat");
                    int lonIndex = CursorUtil.columnIndex(eventsStatement, "lon");
                    int typeIndex = CursorUtil.columnIndex(eventsStatement, "type");
                    int titleIndex = CursorUtil.columnIndex(eventsStatement, "title");
                    int noteIndex = CursorUtil.columnIndex(eventsStatement, "note");
                    int sourceIndex = CursorUtil.columnIndex(eventsStatement, "source");
                    events = new ArrayList();
                    while (eventsStatement.step()) {
                        long id = eventsStatement.getLong(idIndex);
                        long tsEpochMs = eventsStatement.getLong(timeIndex);
                        double lat = eventsStatement.getDouble(latIndex);
                        double lon = eventsStatement.getDouble(lonIndex);
                        String type = eventsStatement.getText(typeIndex);
                        String title = eventsStatement.isNull(titleIndex) ? null : eventsStatement.getText(titleIndex);
                        String note = eventsStatement.isNull(noteIndex) ? null : eventsStatement.getText(noteIndex);
                        String eventSource = eventsStatement.getText(sourceIndex);
                        events.add(new UserEvent(id, tsEpochMs, lat, lon, type, title, note, eventSource));
                    }
                } finally {
                    eventsStatement.close();
                }
                return events;
            case 14:
                Database allEventsDb = (Database) obj;
                allEventsDb.getClass();
                SqlStatement allEventsStatement = allEventsDb.prepare("SELECT * FROM user_events ORDER BY tsEpochMs ASC");
                ArrayList allEvents;
                try {
                    int idIndex = CursorUtil.columnIndex(allEventsStatement, "id");
                    int timeIndex = CursorUtil.columnIndex(allEventsStatement, "tsEpochMs");
                    int latIndex = CursorUtil.columnIndex(allEventsStatement, "lat");
                    int lonIndex = CursorUtil.columnIndex(allEventsStatement, "lon");
                    int typeIndex = CursorUtil.columnIndex(allEventsStatement, "type");
                    int titleIndex = CursorUtil.columnIndex(allEventsStatement, "title");
                    int noteIndex = CursorUtil.columnIndex(allEventsStatement, "note");
                    int sourceIndex = CursorUtil.columnIndex(allEventsStatement, "source");
                    allEvents = new ArrayList();
                    while (allEventsStatement.step()) {
                        long id = allEventsStatement.getLong(idIndex);
                        long tsEpochMs = allEventsStatement.getLong(timeIndex);
                        double lat = allEventsStatement.getDouble(latIndex);
                        double lon = allEventsStatement.getDouble(lonIndex);
                        String type = allEventsStatement.getText(typeIndex);
                        String title = allEventsStatement.isNull(titleIndex) ? null : allEventsStatement.getText(titleIndex);
                        String note = allEventsStatement.isNull(noteIndex) ? null : allEventsStatement.getText(noteIndex);
                        String eventSource = allEventsStatement.getText(sourceIndex);
                        allEvents.add(new UserEvent(id, tsEpochMs, lat, lon, type, title, note, eventSource));
                    }
                } finally {
                    allEventsStatement.close();
                }
                return allEvents;
            case 15:
                // Scalar variants wrap a Float, Integer or DistanceValue into an AnimVector1 or
                // read its value back.
                float floatValue = (Float) obj;
                return new AnimVector1(floatValue);
            case 16:
                float intAsFloat = ((Integer) obj).intValue();
                return new AnimVector1(intAsFloat);
            case 17:
                // The int cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((AnimVector1) obj).value);
            case 18:
                float distance = ((DistanceValue) obj).value;
                return new AnimVector1(distance);
            case 19:
                return DistanceValue.box(((AnimVector1) obj).value);
            // Packed pairs keep the first value in the high 32 bits and the second in the low 32 bits
            case 20:
                // Splits the long with >> 32 for the first float and a low mask for the second,
                // then reads each 32-bit pattern back as a float.
                long packedOffset = ((PackedOffset) obj).packed;
                return new AnimVector2(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
            case 21:
                AnimVector2 offsetVector = (AnimVector2) obj;
                // The low half is masked with 4294967295L because a negative float's raw bits,
                // such as -1.0f = 0xBF800000, would otherwise sign-extend and overwrite the high
                // 32 bits.
                long offsetBits = ((long) Float.floatToRawIntBits(offsetVector.v1) << 32) | (Float.floatToRawIntBits(offsetVector.v2) & 4294967295L);
                PackedOffset offsetResult = new PackedOffset();
                offsetResult.packed = offsetBits;
                // Orders the packed write before any later store that publishes offsetResult.
                VarHandle.storeStoreFence();
                return offsetResult;
            case 22:
                // GeometrySize (22, 23) and PackedPoint (24, 25) use the same high and low float
                // split and join as variants 20 and 21.
                long packedSize = ((GeometrySize) obj).a;
                return new AnimVector2(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) (packedSize & 4294967295L)));
            case 23:
                AnimVector2 sizeFloats = (AnimVector2) obj;
                return GeometrySize.box(((long) Float.floatToRawIntBits(sizeFloats.v1) << 32) | (Float.floatToRawIntBits(sizeFloats.v2) & 4294967295L));
            case 24:
                long packedPoint = ((PackedPoint) obj).packed;
                return new AnimVector2(Float.intBitsToFloat((int) (packedPoint >> 32)), Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
            case 25:
                AnimVector2 pointVector = (AnimVector2) obj;
                return PackedPoint.box(((long) Float.floatToRawIntBits(pointVector.v1) << 32) | (Float.floatToRawIntBits(pointVector.v2) & 4294967295L));
            case 26:
                long packedIntOffset = ((PackedIntOffset) obj).packed;
                // Integer pairs come back as two ints from the high and low halves, so (3L << 32)
                // | 7 gives 3 and 7.
                return new AnimVector2((int) (packedIntOffset >> 32), (int) (packedIntOffset & 4294967295L));
            case 27:
                AnimVector2 intOffsetVector = (AnimVector2) obj;
                // Each component is rounded with Math.round, so 2.5 becomes 3 and -2.5 becomes -2,
                // before the same high and low packing and masking.
                return PackedIntOffset.box(((long) Math.round(intOffsetVector.v1) << 32) | (Math.round(intOffsetVector.v2) & 4294967295L));
            case 28:
                long packedIntSize = ((PackedIntSize) obj).packed;
                return new AnimVector2((int) (packedIntSize >> 32), (int) (packedIntSize & 4294967295L));
            default:
                // Rounds both components and clamps negatives to 0. For (3.6, -2.2) width is 4 and
                // height stays at i = 0, which gives (4L << 32) | 0.
                AnimVector2 sizeVector = (AnimVector2) obj;
                int width = Math.round(sizeVector.v1);
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(sizeVector.v2);
                if (height >= 0) {
                    i = height;
                }
                return PackedIntSize.box(((long) clampedWidth << 32) | (i & 4294967295L));
        }
    }
}
