package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's GlobalSnapshot. The stand-in has this one snapshot: state writes go straight to each
 * state's record and recompose (SnapshotKt.notifyApplied), so there is nothing to apply or abort.
 */
public final class GlobalSnapshot extends Snapshot {
    public Function1<Object, Object> readObserver;

    public GlobalSnapshot(long id, SnapshotState invalid) {
        super(id, invalid);
    }

    @Override
    public void commit() {
    }

    @Override
    public Snapshot wrapReadObserver(Function1<Object, Object> observer) {
        return this;
    }

    @Override
    public Function1<Object, Object> getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1<Object, Object> getWriteObserver() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void apply() {
    }

    @Override
    public void abort() {
    }

    @Override
    public void observeWrites(StateObject state) {
    }

    @Override
    public void validate() {
    }
}
