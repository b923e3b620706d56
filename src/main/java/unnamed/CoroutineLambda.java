/*
 * One function object with two bodies chosen by kind; target, payload and extra are filled in from
 * outside and cast to different types per kind. Kind 0 takes a ContentDrawScope. When the
 * condition function returns true, it passes the image and color filter to DrawImageDefaults.I,
 * first applying the transform's p with -1 and 1 about the center when enabled is set. Any other
 * kind takes a Throwable. It may record a stop reason from a WorkerStoppedException and may end an
 * async trace section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.os.Trace;

public final class CoroutineLambda implements Function1<Object, Object> {
  public final int kind;
  public Object target;
  public Object payload;
  public Object extra;
  public boolean enabled;

  public CoroutineLambda(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        Function0<Object> condition = (Function0<Object>) this.target;
        boolean mirrored = this.enabled;
        ImageBitmap image = (ImageBitmap) this.payload;
        GraphicsColorFilter colorFilter = (GraphicsColorFilter) this.extra;
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        drawScope.a();
        CanvasDrawScope canvasScope = drawScope.e;
        if ((Boolean) condition.invoke()) {
          if (mirrored) {
            // center, the size saved before the transform and the transform itself are all read
            // before drawing begins.
            long center = canvasScope.W();
            SnapshotLocalOrDrawContext drawContext = canvasScope.f;
            long previousSize = drawContext.w();
            drawContext.m().l();
            try {
              ((DrawTransform) drawContext.e).p(-1.0f, 1.0f, center);
              DrawImageDefaults.I(drawScope, image, 0L, colorFilter, 46);
            } finally {
              // The finally block makes restoreTransform run with the saved size even if drawing
              // throws, so the transform does not leak into later drawing.
              DrawTransformRestoreHelpers.restoreTransform(drawContext, previousSize);
            }
          } else {
            DrawImageDefaults.I(drawScope, image, 0L, colorFilter, 46);
          }
        }
        return unit;
      }
      default: {
        ListenableWorkerStopState worker = (ListenableWorkerStopState) this.target;
        boolean traceEnabled = this.enabled;
        String sectionName = (String) this.payload;
        WorkRequestRef request = (WorkRequestRef) this.extra;
        Throwable th = (Throwable) obj;
        if (th instanceof WorkerStoppedException) {
          int stopReason = ((WorkerStoppedException) th).e;
          // Only records the reason if none was set yet.
          worker.c.compareAndSet(-256, stopReason);
        }
        // The trace section is ended only when tracing is enabled and a section name exists.
        if (traceEnabled && sectionName != null) {
          // Android matches an async trace end to its begin by name and cookie, so the cookie must
          // be the same request.a hash used when the section began.
          int cookie = request.a.hashCode();
          Trace.endAsyncSection(PointerChangeChecks.truncatedTraceSectionLabel(sectionName), cookie);
        }
        return unit;
      }
    }
  }
}
