/*
 * A one-argument function with two branches chosen by label. Label 0 draws star markers for
 * visible landmarks onto a draw scope; any other label sets the time on matching user_events rows.
 * The timestamp field holds the marker color in the first branch and the new epoch time in the
 * second. Any Throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class DrawOrUpdateTask implements Function1<Object, Object> {
    public long timestamp;
    public Object points;
    public Object projector;
    public final int label;

    public DrawOrUpdateTask(int i) {
        this.label = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    List list = (List) this.points;
                    MapCamera mapProjector = (MapCamera) this.projector;
                    long color = this.timestamp;
                    PaintScope drawScope = (PaintScope) obj;
                    drawScope.getClass();
                    // For example, if toPx(18) gives 36 px, the outer radius is 18, the inner
                    // radius 8.1 and the stroke 5.04.
                    float radius = drawScope.toPx(18.0f) / 2.0f;
                    float innerRadius = 0.45f * radius;
                    float strokeWidth = 0.28f * radius;
                    for (Landmark landmark : (List<Landmark>) list) {
                        // getSize packs the width as float bits in the high 32 bits and the height
                        // in the low 32; each landmark is projected into that size.
                        ScreenPoint point = mapProjector.project(landmark.latitude, landmark.longitude, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                        // Only draw markers that fall inside the canvas
                        if (CoroutineUtils.isVisible(point, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)))) {
                            PaintScope.drawPath(drawScope, MapScreenKt.starShape(point.x, point.y, radius, innerRadius), color, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    long eventTime = this.timestamp;
                    Database database = (Database) obj;
                    // Rows must match both type and title; every matching row gets the new time,
                    // and none changes when nothing matches.
                    SqlStatement statement = database.prepare("UPDATE user_events SET tsEpochMs = ? WHERE type = ? AND title = ?");
                    try {
                        statement.bindLong(1, eventTime);
                        // bindString takes the value first and the 1-based placeholder index
                        // second, the reverse of bindLong.
                        statement.bindString((String) this.points, 2);
                        statement.bindString((String) this.projector, 3);
                        statement.execute();
                    } finally {
                        // The statement is closed even when binding or execute throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
