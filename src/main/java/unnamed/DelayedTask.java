package unnamed;

/**
 * Tasks are ordered by nanoTime. _heap holds the owning heap, or a80.a once the task is disposed.
 */
public abstract class DelayedTask implements Runnable, Comparable, g20 {
  private volatile Object _heap;
  public long nanoTime;
  public int index;

  public DelayedTask(long time) {
    this.nanoTime = time;
    this.index = -1;
  }

  @Override
  public final void a() {
    synchronized (this) {
      Object oldHeap = this._heap;
      if (oldHeap == a80.a)
        return;
      y70 heap = oldHeap instanceof y70 ? (y70) oldHeap : null;
      if (heap != null) {
        synchronized (heap) {
          Object current = this._heap;
          if ((current instanceof mh2 ? (mh2) current : null) != null) {
            ((mh2) heap).b(this.index);
          }
        }
      }
      this._heap = a80.a;
    }
  }

  /**
   * Returns 0 when the task was added, 1 when the event loop has completed, and 2 when this task
   * was already disposed.
   */
  public final int addToHeap(long currentTime, y70 delayed, z70 eventLoop) {
    synchronized (this) {
      if (this._heap == a80.a) {
        return 2;
      }
      synchronized (delayed) {
        DelayedTask[] queue = delayed.a;
        DelayedTask first = queue != null ? queue[0] : null;
        // The event loop has already completed.
        if (z70.m.get(eventLoop) == 1) {
          return 1;
        }
        if (first == null) {
          delayed.c = currentTime;
        } else {
          long firstTime = first.nanoTime;
          // Times are compared by subtraction so the result stays correct if nanoTime wraps past
          // Long.MAX_VALUE.
          if (firstTime - currentTime < 0) {
            currentTime = firstTime;
          }
          // The base time delayed.c only ever moves forward.
          if (currentTime - delayed.c > 0) {
            delayed.c = currentTime;
          }
        }
        // Clamps the task so it is never scheduled before the base time.
        if (this.nanoTime - delayed.c < 0) {
          this.nanoTime = delayed.c;
        }
        delayed.a(this);
        return 0;
      }
    }
  }

  @Override
  public final int compareTo(Object other) {
    // Returns the sign of the difference. Casting a large delta to int could truncate it and give
    // the wrong order.
    long delta = this.nanoTime - ((DelayedTask) other).nanoTime;
    if (delta > 0) {
      return 1;
    }
    if (delta < 0) {
      return -1;
    }
    return 0;
  }

  public final void setHeap(y70 info) {
    if (this._heap != a80.a) {
      this._heap = info;
      return;
    }
    sd.h("Failed requirement.");
  }

  @Override
  public String toString() {
    StringBuilder extra = new StringBuilder();
    extra.append("Delayed[nanos=");
    extra.append(this.nanoTime);
    extra.append("]");
    return extra.toString();
  }
}
