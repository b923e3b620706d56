/*
 * Holds a delayed task kept in a DelayedTaskQueue ordered by nanoTime. addToHeap inserts it while
 * holding both this task's lock and the queue's lock. Before inserting, it raises nanoTime so it
 * is never earlier than the queue's recorded time c. a disposes the task: it hands index to its
 * heap's b and stores the disposed marker. After that, addToHeap returns 2 and setHeap fails its
 * requirement.
 */
package unnamed;

/**
 * Tasks are ordered by nanoTime. _heap holds the owning heap, or DisposedTaskMarker.a once the task is disposed.
 */
public abstract class DelayedTask implements Runnable, Comparable, CoroutineDisposableHandle {
  /**
   * Volatile, because setHeap reads and writes it without taking this task's lock.
   */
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
      if (oldHeap == DisposedTaskMarker.a)
        return;
      DelayedTaskQueue heap = oldHeap instanceof DelayedTaskQueue ? (DelayedTaskQueue) oldHeap : null;
      if (heap != null) {
        synchronized (heap) {
          Object current = this._heap;
          // Rechecks _heap under the queue's lock, because another thread may have changed it
          // between the two reads.
          if ((current instanceof ThreadSafeHeap ? (ThreadSafeHeap) current : null) != null) {
            ((ThreadSafeHeap) heap).b(this.index);
          }
        }
      }
      // The marker is stored even when the task was never in a heap.
      this._heap = DisposedTaskMarker.a;
    }
  }

  /**
   * Returns 0 when inserted, 1 when the event loop flag is 1, and 2 when this task is already
   * disposed.
   */
  public final int addToHeap(long currentTime, DelayedTaskQueue delayed, EventLoopImplBase eventLoop) {
    synchronized (this) {
      if (this._heap == DisposedTaskMarker.a) {
        return 2;
      }
      synchronized (delayed) {
        DelayedTask[] queue = delayed.a;
        DelayedTask first = queue != null ? queue[0] : null;
        // The event loop has already completed.
        if (EventLoopImplBase.m.get(eventLoop) == 1) {
          return 1;
        }
        // Example: with c=100, first=90 and currentTime=120, currentTime drops to 90. Since 90 is
        // not past 100, c stays 100, and a task with nanoTime 95 is raised to 100.
        if (first == null) {
          delayed.c = currentTime;
        } else {
          long firstTime = first.nanoTime;
          if (firstTime - currentTime < 0) {
            currentTime = firstTime;
          }
          if (currentTime - delayed.c > 0) {
            delayed.c = currentTime;
          }
        }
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
    // Uses the sign of the difference instead of comparing the values directly, so ordering stays
    // right when nanoTime values wrap past Long.MAX_VALUE.
    long delta = this.nanoTime - ((DelayedTask) other).nanoTime;
    if (delta > 0) {
      return 1;
    }
    if (delta < 0) {
      return -1;
    }
    return 0;
  }

  public final void setHeap(DelayedTaskQueue info) {
    if (this._heap != DisposedTaskMarker.a) {
      this._heap = info;
      return;
    }
    KotlinThrowHelpers.h("Failed requirement.");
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
