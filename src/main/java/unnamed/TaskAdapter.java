/*
 * A collector whose behaviour is chosen by mode, with target cast to a different type in each
 * case. Mode 0 starts stylus handwriting on API 34 and later, 1 reacts to a motion flag, 2 runs a
 * sync when the value is true, 3 keeps the earliest track point per map tile, 4 adds to a
 * collection, 5 writes a GPX-style trkpt element, 6 pushes a float into sync state, and any higher
 * mode forwards the point to a sink. Any throwable leaves k unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;

import java.time.Instant;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class TaskAdapter implements ManualEmitCollector {
    public final int mode;
    public Object target;

    public TaskAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object k(Object arg, Continuation continuation) {
        try {
            switch (this.mode) {
                case 0:
                    Unit unit = (Unit) arg;
                    ComposeInputMethodManagerImpl resultSink = (ComposeInputMethodManagerImpl) this.target;
                    // startStylusHandwriting exists only from API 34, so older versions only
                    // null-check the target.
                    if (Build.VERSION.SDK_INT >= 34) {
                        resultSink.A().startStylusHandwriting((View) resultSink.f);
                    } else {
                        resultSink.getClass();
                    }
                    return Unit.INSTANCE;

                case 1:
                    boolean bool = (Boolean) arg;
                    FlowSink flowSink = (FlowSink) this.target;
                    // A closed sink ignores updates.
                    if (!flowSink.closed) {
                        if (flowSink.awaitingMotion) {
                            // While waiting for motion, only true matters: it cancels the trigger
                            // sensor and leaves waiting mode. When not waiting, tracking is simply
                            // re-evaluated.
                            if (bool) {
                                SensorManager sensorManager = flowSink.sensorManager;
                                if (sensorManager != null) {
                                    sensorManager.cancelTriggerSensor(flowSink.triggerListener, flowSink.motionSensor);
                                }
                                // The flags are checked again, so the leave-waiting steps run only
                                // while the sink is still open and waiting.
                                if (!flowSink.closed && flowSink.awaitingMotion) {
                                    flowSink.awaitingMotion = false;
                                    flowSink.motionTrigger.enabled = false;
                                    flowSink.motionWatcher.enabled = false;
                                    flowSink.updateTracking();
                                    flowSink.notifyStateChanged();
                                }
                            }
                        } else {
                            flowSink.updateTracking();
                        }
                    }
                    return Unit.INSTANCE;

                case 2:
                    if (((Boolean) arg).booleanValue()) {
                        Object result = SyncContext.run((SyncContext) this.target, continuation);
                        // Suspension is passed up so the coroutine can resume later; otherwise the
                        // call completes with Unit.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    return Unit.INSTANCE;

                case 3:
                    TrackPoint latLng = (TrackPoint) arg;
                    Object tileKeyOf = MapUtils.tileKeyOf(latLng.latitude, latLng.longitude);
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
                    TrackPoint latLng2 = (TrackPoint) linkedHashMap.get(tileKeyOf);
                    // Keeps the point with the smaller time for each tile key. For example, times
                    // 500 then 300 for one tile leave 300, and 300 then 500 also leave 300.
                    if (latLng2 == null || latLng.time < latLng2.time) {
                        linkedHashMap.put(tileKeyOf, latLng);
                    }
                    return Unit.INSTANCE;

                case 4:
                    ((Collection) this.target).add(arg);
                    return Unit.INSTANCE;

                case 5:
                    TrackPoint latLng3 = (TrackPoint) arg;
                    Appendable appendable = (Appendable) this.target;
                    Appendable afterLat = appendable.append("      <trkpt lat=\"");
                    MapUtils.appendFixed(afterLat, latLng3.latitude, 7);
                    Appendable afterLon = afterLat.append("\" lon=\"");
                    MapUtils.appendFixed(afterLon, latLng3.longitude, 7);
                    afterLon.append("\">");
                    // Instant.toString writes the epoch milliseconds as ISO-8601 UTC text.
                    appendable.append("<time>").append(Instant.ofEpochMilli(latLng3.time).toString()).append("</time>");
                    Number number = latLng3.accuracy;
                    // The accuracy extension is written only when accuracy is non-null.
                    if (number != null) {
                        Appendable accuracyOut = appendable.append("<extensions><fm:accuracy>");
                        MapUtils.appendFixed(accuracyOut, number.floatValue(), 1);
                        accuracyOut.append("</fm:accuracy></extensions>");
                    }
                    appendable.append("</trkpt>\n");
                    return Unit.INSTANCE;

                case 6:
                    ((SyncRequest) this.target).state.setValue(((Number) arg).floatValue());
                    return Unit.INSTANCE;

                default:
                    // Every mode above 6 lands here.
                    TrackPoint latLng4 = (TrackPoint) arg;
                    ((TrackPointSink) this.target).accept(latLng4);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the original throwable, so this throw is never reached; it
            // only lets k end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of Appendable) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
