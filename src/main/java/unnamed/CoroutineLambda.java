package unnamed;

import kotlin.Unit;
import android.os.Trace;

/**
 * kind selects the behaviour. Kind 0 draws an image; every other kind handles a completion
 * throwable.
 */
public final class CoroutineLambda implements cf0 {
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
  public final Object i(Object obj) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        re0 condition = (re0) this.target;
        boolean mirrored = this.enabled;
        b6 image = (b6) this.payload;
        yh colorFilter = (yh) this.extra;
        tu0 drawScope = (tu0) obj;
        drawScope.a();
        mm canvasScope = drawScope.e;
        // Nothing is drawn unless the condition yields true.
        if ((Boolean) condition.a()) {
          if (mirrored) {
            long center = canvasScope.W();
            jc drawContext = canvasScope.f;
            long previousSize = drawContext.w();
            // The scale of (-1, 1) about the centre flips the image horizontally. The finally
            // block runs even if drawing throws.
            drawContext.m().l();
            try {
              ((ny) drawContext.e).p(-1.0f, 1.0f, center);
              s40.I(drawScope, image, 0L, colorFilter, 46);
            } finally {
              t70.x(drawContext, previousSize);
            }
          } else {
            s40.I(drawScope, image, 0L, colorFilter, 46);
          }
        }
        return unit;
      }
      default: {
        i11 worker = (i11) this.target;
        boolean traceEnabled = this.enabled;
        String sectionName = (String) this.payload;
        js2 request = (js2) this.extra;
        Throwable th = (Throwable) obj;
        if (th instanceof xr2) {
          int stopReason = ((xr2) th).e;
          // Only records the reason if none was set yet.
          worker.c.compareAndSet(-256, stopReason);
        }
        if (traceEnabled && sectionName != null) {
          // Trace.endAsyncSection must get the same name and cookie that began the section. The
          // cookie here is the hash of request.a.
          int cookie = request.a.hashCode();
          Trace.endAsyncSection(zs0.I(sectionName), cookie);
        }
        return unit;
      }
    }
  }
}
