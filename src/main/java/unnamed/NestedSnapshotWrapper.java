/*
 * Snapshot that adds a merged read observer over another snapshot, or over the global snapshot
 * when wrapped is null. id, invalid set, read-only status, abort, write observation and validation
 * are all forwarded to that delegate. apply and deactivate never return normally. commit marks
 * this wrapper disposed, and also commits the wrapped snapshot when propagateDispose is set.
 * threadId records the thread that created the wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshotWrapper extends Snapshot {
    public Function1<Object, Object> readObserver;
    public final long threadId;
    public final boolean propagateDispose;
    public final Snapshot wrapped;
    public final boolean transparent;

    public NestedSnapshotWrapper(Snapshot wrapped, Function1<Object, Object> readObserver, boolean transparent, boolean propagateDispose) {
        // The base gets id 0 and an empty invalid set, but getId and getInvalid ignore these and
        // ask the delegate.
        super(0L, SnapshotState.EMPTY);
        this.wrapped = wrapped;
        this.transparent = transparent;
        this.propagateDispose = propagateDispose;
        // The parent observer falls back to the global snapshot's observer when there is no
        // wrapped snapshot or it has no read observer.
        Function1<Object, Object> parentObserver = wrapped != null ? wrapped.getReadObserver() : null;
        if (parentObserver == null) {
            parentObserver = SnapshotKt.globalSnapshot.readObserver;
        }
        this.readObserver = SnapshotKt.mergeObservers(readObserver, parentObserver, transparent);
        this.threadId = FlowFinalizer.currentThreadId();
    }

    @Override
    public final void apply() {
        // This wrapper cannot be applied; the method always ends by throwing.
        DailySummarizer.fail();
        throw null;
    }

    @Override
    public final void commit() {
        // Disposal is marked locally first; the wrapped snapshot is committed only when
        // propagateDispose was requested at construction.
        disposed = true;
        if (this.propagateDispose) {
            Snapshot snapshot = this.wrapped;
            if (snapshot != null) {
                snapshot.commit();
            }
        }
    }

    public final Snapshot delegate() {
        Snapshot wrapped = this.wrapped;
        return wrapped == null ? SnapshotKt.globalSnapshot : wrapped;
    }

    @Override
    public final void deactivate() {
        DailySummarizer.fail();
        throw null;
    }

    @Override
    public final SnapshotState getInvalid() {
        return delegate().getInvalid();
    }

    @Override
    public final long getId() {
        return delegate().getId();
    }

    @Override
    public final Function1<Object, Object> getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1<Object, Object> getWriteObserver() {
        // The wrapper has no write observer of its own; write tracking goes through observeWrites
        // on the delegate.
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public final void abort() {
        delegate().abort();
    }

    @Override
    public final void observeWrites(StateObject state) {
        delegate().observeWrites(state);
    }

    @Override
    public final Snapshot wrapReadObserver(Function1<Object, Object> readObserver) {
        // The new observer is merged with this one. A transparent wrapper passes the merged
        // observer straight to the delegate. Otherwise the delegate is wrapped with no extra
        // observer, and a new transparent snapshot carries the merged one.
        Function1<Object, Object> mergedReadObserver = SnapshotKt.mergeObservers(readObserver, this.readObserver, true);
        return this.transparent ? delegate().wrapReadObserver(mergedReadObserver) : SnapshotKt.createTransparentSnapshot(delegate().wrapReadObserver(null), mergedReadObserver, true);
    }

    @Override
    public final void validate() {
        delegate().validate();
    }
}
